package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.android.gms.internal.measurement.m3_2;

import l4.c_2;
import l4.h_2;

import x3.e_2;

public final class DrawableResource extends DrawableWrapper {
    public final int type;

    public DrawableResource(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }

    @Override
    public final void b() {
        Drawable drawable = this.drawable;
        // Type 1 always casts to c_2. Other types accept a BitmapDrawable or a c_2 and ignore
        // anything else.
        switch (this.type) {
            case 1:
                ((c_2) drawable).F.a.l.prepareToDraw();
                return;
            default:
                if (!(drawable instanceof BitmapDrawable)) {
                    if (drawable instanceof c_2) {
                        ((c_2) drawable).F.a.l.prepareToDraw();
                    }
                } else {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                }
        }
    }

    @Override
    public final int d() {
        Drawable drawable = this.drawable;
        switch (this.type) {
            case 0:
                // Estimate at 4 bytes per pixel, e.g. 100×50 gives 20000. The floor of 1 keeps the
                // size positive when an intrinsic size is -1 or 0.
                int intrinsicWidth = drawable.getIntrinsicWidth();
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            default:
                // Sums the buffer's limit, the byte array length, the int array at 4 bytes per
                // element, and frameState.n.
                h_2 frameState = ((c_2) drawable).F.a;
                e_2 frameSource = (e_2) frameState.a;
                int dataSize = frameSource.d.limit() + frameSource.i.length;
                return frameSource.j.length * 4 + dataSize + frameState.n;
        }
    }

    @Override
    public final Class e() {
        Drawable drawable = this.drawable;
        switch (this.type) {
            // Plain drawables report their runtime class; every other type reports c_2.
            case 0:
                return drawable.getClass();
            default:
                return c_2.class;
        }
    }

    @Override
    public final void f() {
        switch (this.type) {
            // A plain drawable holds no pooled resources, so there is nothing to release.
            case 0:
                return;
            default:
                c_2 animatedDrawable = (c_2) this.drawable;
                // Stop the animation before any frame data is released below.
                animatedDrawable.stop();
                animatedDrawable.I = true;
                h_2 frameState = animatedDrawable.F.a;
                frameState.c.clear();
                Bitmap bitmap = frameState.l;
                // The bitmap is handed to frameState.e and its field cleared, so a second call
                // skips it.
                if (bitmap != null) {
                    frameState.e.put(bitmap);
                    frameState.l = null;
                }
                frameState.f = false;
                l4.e_2 currentTarget = frameState.i;
                RequestManager requests = frameState.d;
                // Each target is passed to requests.clear and then nulled, so it is never handed over
                // twice.
                if (currentTarget != null) {
                    requests.clear(currentTarget);
                    frameState.i = null;
                }
                l4.e_2 nextTarget = frameState.k;
                if (nextTarget != null) {
                    requests.clear(nextTarget);
                    frameState.k = null;
                }
                l4.e_2 pendingTarget = frameState.m;
                if (pendingTarget != null) {
                    requests.clear(pendingTarget);
                    frameState.m = null;
                }
                e_2 frameSource = (e_2) frameState.a;
                frameSource.l = null;
                byte[] block = frameSource.i;
                m3_2 provider = frameSource.c;
                // Arrays go back to provider.H only when a pool is present; otherwise they are
                // simply dropped.
                if (block != null) {
                    ArrayPool pool = (ArrayPool) provider.H;
                    if (pool != null) {
                        pool.put(block);
                    }
                }
                int[] pixels = frameSource.j;
                if (pixels != null) {
                    ArrayPool pool = (ArrayPool) provider.H;
                    if (pool != null) {
                        pool.put(pixels);
                    }
                }
                Bitmap previousBitmap = frameSource.m;
                if (previousBitmap != null) {
                    ((BitmapPool) provider.G).put(previousBitmap);
                }
                frameSource.m = null;
                frameSource.d = null;
                frameSource.s = null;
                byte[] workBuffer = frameSource.e;
                if (workBuffer != null) {
                    ArrayPool pool = (ArrayPool) provider.H;
                    if (pool != null) {
                        pool.put(workBuffer);
                    }
                }
                // Set only after every release step above has run.
                frameState.j = true;
        }
    }
}
