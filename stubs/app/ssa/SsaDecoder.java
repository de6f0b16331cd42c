package app.ssa;

import app.decoder.ParserSubtitleDecoder;

/** SSA/ASS subtitles: Media3's SsaParser as a decoder. */
public final class SsaDecoder extends ParserSubtitleDecoder {
    public SsaDecoder(java.util.List<byte[]> initializationData) {
        super("SsaDecoder", new androidx.media3.extractor.text.ssa.SsaParser(initializationData));
    }
}
