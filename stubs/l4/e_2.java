package l4;

import android.graphics.Bitmap;

/** Glide's GifFrameLoader.DelayTarget under its minified name: the target a GIF frame loads into. */
public abstract class e_2 extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
}
