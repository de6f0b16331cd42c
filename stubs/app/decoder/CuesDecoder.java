package app.decoder;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CueDecoder;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * Decoder for "text/x-exoplayer-cues" samples (cues Media3 already parsed and wrote as bundles):
 * hands each sample to Media3's CueDecoder.
 */
public final class CuesDecoder extends ParserSubtitleDecoder {
    public CuesDecoder() {
        super("CuesDecoder", new SubtitleParser() {
            private final CueDecoder cueDecoder = new CueDecoder();

            @Override
            public void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer<CuesWithTiming> output) {
                output.accept(cueDecoder.decode(outputOptions.startTimeUs == androidx.media3.common.C.TIME_UNSET ? 0 : outputOptions.startTimeUs, data, offset, length));
            }

            @Override
            public int getCueReplacementBehavior() {
                return androidx.media3.common.Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE;
            }
        });
    }
}
