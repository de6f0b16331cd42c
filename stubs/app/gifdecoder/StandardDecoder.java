package app.gifdecoder;

import java.nio.ByteBuffer;

/** Glide's StandardGifDecoder as the app reads it: rawData = the GIF's encoded bytes. */
public class StandardDecoder {
    public final ByteBuffer rawData;

    public StandardDecoder(ByteBuffer rawData) {
        this.rawData = rawData;
    }
}
