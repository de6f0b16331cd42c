package app.cea;

import app.decoder.ForwardingSubtitleDecoder;

/** Media3's CEA-708 decoder (a final class) under the app's name. */
public final class Cea708Decoder extends ForwardingSubtitleDecoder {
    public Cea708Decoder(int accessibilityChannel, java.util.List<byte[]> initializationData) {
        super(new androidx.media3.extractor.text.cea.Cea708Decoder(accessibilityChannel, initializationData));
    }
}
