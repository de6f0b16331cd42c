package app.gifdecoder;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Glide's StandardGifDecoder with the fields the app reads and clears (private in the served
 * Glide): rawData = the GIF's encoded bytes, the decode buffers and the bitmap provider.
 */
public class StandardDecoder {
    public GifBitmapProvider bitmapProvider;
    public ByteBuffer rawData;
    public byte[] block;
    public byte[] mainPixels;
    public int[] mainScratch;
    public Object header;
    public Bitmap previousImage;
    public Boolean isFirstFrameTransparent;

    public StandardDecoder(ByteBuffer rawData) {
        this.rawData = rawData;
    }
}
