package app.subrip;

import app.decoder.ParserSubtitleDecoder;

/** SubRip subtitles: Media3's SubripParser as a decoder. */
public final class SubripDecoder extends ParserSubtitleDecoder {
    public SubripDecoder() {
        super("SubripDecoder", new androidx.media3.extractor.text.subrip.SubripParser());
    }
}
