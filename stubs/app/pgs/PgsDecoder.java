package app.pgs;

import app.decoder.ParserSubtitleDecoder;

/** PGS subtitles: Media3's PgsParser as a decoder. */
public final class PgsDecoder extends ParserSubtitleDecoder {
    public PgsDecoder() {
        super("PgsDecoder", new androidx.media3.extractor.text.pgs.PgsParser());
    }
}
