package app.gifdecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide's GifBitmapProvider with its pools (private in the served Glide); arrayPool may be null. */
public class GifBitmapProvider {
    public BitmapPool bitmapPool;
    public ArrayPool arrayPool;
}
