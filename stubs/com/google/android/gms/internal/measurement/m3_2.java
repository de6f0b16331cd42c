package com.google.android.gms.internal.measurement;

/**
 * A merged minified name. As the bitmap provider of the app's copy of Glide's StandardGifDecoder,
 * it stands in for the fields of Glide's GifBitmapProvider (private in the served Glide):
 * G = bitmap pool, H = array pool (null when there is none).
 */
public class m3_2 {
    public Object G;
    public Object H;
}
