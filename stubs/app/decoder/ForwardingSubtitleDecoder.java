package app.decoder;

import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

/**
 * Shared base of the app's names for Media3's final CEA decoders: every call goes to the Media3
 * decoder it wraps.
 */
public class ForwardingSubtitleDecoder implements SubtitleDecoder {
    private final androidx.media3.extractor.text.SubtitleDecoder decoder;

    public ForwardingSubtitleDecoder(androidx.media3.extractor.text.SubtitleDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public String getName() {
        return decoder.getName();
    }

    @Override
    public void setPositionUs(long positionUs) {
        decoder.setPositionUs(positionUs);
    }

    @Override
    public void setOutputStartTimeUs(long outputStartTimeUs) {
        decoder.setOutputStartTimeUs(outputStartTimeUs);
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        return decoder.dequeueInputBuffer();
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        decoder.queueInputBuffer(inputBuffer);
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        return decoder.dequeueOutputBuffer();
    }

    @Override
    public void flush() {
        decoder.flush();
    }

    @Override
    public void release() {
        decoder.release();
    }
}
