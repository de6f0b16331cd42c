package l4;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Stand-in for the fields of Glide's GifFrameLoader that app.drawable.DrawableResource reads and
 * clears (private in the served Glide): a = GIF decoder, c = frame callbacks, d = request manager,
 * e = bitmap pool, f = running, i/k/m = current/next/pending target, j = cleared, l = first frame,
 * n = first frame size in bytes.
 */
public class h_2 {
    public Object a;
    public final List<Object> c = new ArrayList<>();
    public com.bumptech.glide.RequestManager d;
    public BitmapPool e;
    public boolean f;
    public e_2 i;
    public boolean j;
    public e_2 k;
    public Bitmap l;
    public e_2 m;
    public int n;
}
