package x3;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Stand-in for the fields of Glide's StandardGifDecoder that app.drawable.DrawableResource reads and
 * clears (private in the served Glide): c = bitmap provider, d = raw data, e = block, i = main
 * pixels, j = main scratch, l = header, m = previous image, s = first frame transparent.
 */
public class e_2 {
    public com.google.android.gms.internal.measurement.m3_2 c;
    public ByteBuffer d;
    public byte[] e;
    public byte[] i;
    public int[] j;
    public Object l;
    public Bitmap m;
    public Boolean s;
}
