package app.binary;

import app.decoder.ParserSubtitleDecoder;

import java.util.List;

/**
 * Binary subtitle formats under one name: with initialization data, DVB subtitles (Media3's
 * DvbParser); without, MP4-embedded WebVTT (Media3's Mp4WebvttParser).
 */
public final class BinarySubtitleDecoder extends ParserSubtitleDecoder {
    public BinarySubtitleDecoder(List<byte[]> initializationData) {
        super("DvbDecoder", new androidx.media3.extractor.text.dvb.DvbParser(initializationData));
    }

    public BinarySubtitleDecoder() {
        super("Mp4WebvttDecoder", new androidx.media3.extractor.text.webvtt.Mp4WebvttParser());
    }
}
