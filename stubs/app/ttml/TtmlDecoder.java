package app.ttml;

import app.decoder.ParserSubtitleDecoder;

/** TTML subtitles: Media3's TtmlParser as a decoder. */
public final class TtmlDecoder extends ParserSubtitleDecoder {
    public TtmlDecoder() {
        super("TtmlDecoder", new androidx.media3.extractor.text.ttml.TtmlParser());
    }
}
