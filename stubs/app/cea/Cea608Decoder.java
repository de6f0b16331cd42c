package app.cea;

import app.decoder.ForwardingSubtitleDecoder;

/** Media3's CEA-608 decoder (a final class) under the app's name, with its default data-channel timeout. */
public final class Cea608Decoder extends ForwardingSubtitleDecoder {
    public Cea608Decoder(String mimeType, int accessibilityChannel) {
        super(new androidx.media3.extractor.text.cea.Cea608Decoder(mimeType, accessibilityChannel,
                androidx.media3.extractor.text.cea.Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS));
    }
}
