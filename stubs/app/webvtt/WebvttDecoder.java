package app.webvtt;

import app.decoder.ParserSubtitleDecoder;

/** WebVTT subtitles: Media3's WebvttParser as a decoder. */
public final class WebvttDecoder extends ParserSubtitleDecoder {
    public WebvttDecoder() {
        super("WebvttDecoder", new androidx.media3.extractor.text.webvtt.WebvttParser());
    }
}
