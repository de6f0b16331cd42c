package app.tx3g;

import app.decoder.ParserSubtitleDecoder;

/** TX3G subtitles: Media3's Tx3gParser as a decoder. */
public final class Tx3gDecoder extends ParserSubtitleDecoder {
    public Tx3gDecoder(java.util.List<byte[]> initializationData) {
        super("Tx3gDecoder", new androidx.media3.extractor.text.tx3g.Tx3gParser(initializationData));
    }
}
