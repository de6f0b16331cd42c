/*
 * Wraps a drawable as a Glide resource whose behaviour depends on type. Type 0 is a plain
 * drawable, and other types are handled as a GifDrawable backed by a frame loader and a
 * StandardDecoder. initialize prepares a bitmap for drawing, getSize estimates the bytes held, and
 * getResourceClass reports the class. recycle tears down the GIF state, returning bitmaps and
 * arrays to their pools. GIF branches cast without checking, so a non-GIF drawable there throws
 * ClassCastException.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import app.gif.GifDrawable;
import app.gifdecoder.GifBitmapProvider;
import app.gifdecoder.StandardDecoder;

public final class DrawableResource extends DrawableWrapper {
    /**
     * 0 marks a plain drawable in getSize, getResourceClass and recycle, and any other value is
     * treated as a GifDrawable there.
     */
    public final int type;

    public DrawableResource(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }

    @Override
    public final void initialize() {
        Drawable drawable = this.drawable;
        // Type 1 always casts to GifDrawable. Other types accept a BitmapDrawable or a GifDrawable
        // and ignore anything else.
        switch (this.type) {
            case 1:
                ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                if (!(drawable instanceof BitmapDrawable)) {
                    if (drawable instanceof GifDrawable) {
                        ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                    }
                } else {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                }
        }
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        switch (this.type) {
            case 0:
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Assumes 4 bytes per pixel with a floor of 1. Example: 100 by 50 gives 20000,
                // while a zero width gives max(1, 0) = 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            default:
                // Sums the buffer's limit, the byte array length, the int array at 4 bytes per
                // element, and frameState.firstFrameSize.
                GifDrawable.FrameLoader frameState = ((GifDrawable) drawable).state.frameLoader;
                StandardDecoder frameSource = (StandardDecoder) frameState.decoder;
                // Example: a buffer limit of 1000, 200 pixel bytes, 50 scratch ints and
                // firstFrameSize 4000 give 200 + 1200 + 4000 = 5400.
                int dataSize = frameSource.rawData.limit() + frameSource.mainPixels.length;
                return frameSource.mainScratch.length * 4 + dataSize + frameState.firstFrameSize;
        }
    }

    @Override
    public final Class getResourceClass() {
        Drawable drawable = this.drawable;
        switch (this.type) {
            // Plain drawables report their runtime class; every other type reports GifDrawable.
            case 0:
                return drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final void recycle() {
        switch (this.type) {
            case 0:
                // A plain drawable holds nothing that needs releasing here.
                return;
            default:
                GifDrawable animatedDrawable = (GifDrawable) this.drawable;
                // Animation is stopped and the drawable marked recycled before its frame state is
                // dismantled.
                animatedDrawable.stop();
                animatedDrawable.isRecycled = true;
                GifDrawable.FrameLoader frameState = animatedDrawable.state.frameLoader;
                frameState.callbacks.clear();
                Bitmap bitmap = frameState.firstFrame;
                // The bitmap is handed to frameState.bitmapPool and its field cleared, so a second
                // call skips it.
                if (bitmap != null) {
                    frameState.bitmapPool.put(bitmap);
                    frameState.firstFrame = null;
                }
                // The loader is marked not running before its current, next and pending targets
                // are cleared.
                frameState.isRunning = false;
                GifDrawable.DelayTarget currentTarget = frameState.current;
                RequestManager requests = frameState.requestManager;
                // Each target is passed to requests.clear and then nulled, so it is never handed
                // over twice.
                if (currentTarget != null) {
                    requests.clear(currentTarget);
                    frameState.current = null;
                }
                GifDrawable.DelayTarget nextTarget = frameState.next;
                if (nextTarget != null) {
                    requests.clear(nextTarget);
                    frameState.next = null;
                }
                GifDrawable.DelayTarget pendingTarget = frameState.pendingTarget;
                if (pendingTarget != null) {
                    requests.clear(pendingTarget);
                    frameState.pendingTarget = null;
                }
                // The decoder's pixel, scratch and block arrays return to the array pool and its
                // previous image to the bitmap pool. Its header, data and image references are
                // also nulled.
                StandardDecoder frameSource = (StandardDecoder) frameState.decoder;
                frameSource.header = null;
                byte[] block = frameSource.mainPixels;
                GifBitmapProvider provider = frameSource.bitmapProvider;
                // Arrays go back to provider.arrayPool only when a pool is present; otherwise they
                // are simply dropped.
                if (block != null) {
                    ArrayPool pool = provider.arrayPool;
                    if (pool != null) {
                        pool.put(block);
                    }
                }
                int[] pixels = frameSource.mainScratch;
                if (pixels != null) {
                    ArrayPool pool = provider.arrayPool;
                    if (pool != null) {
                        pool.put(pixels);
                    }
                }
                Bitmap previousBitmap = frameSource.previousImage;
                if (previousBitmap != null) {
                    provider.bitmapPool.put(previousBitmap);
                }
                frameSource.previousImage = null;
                frameSource.rawData = null;
                frameSource.isFirstFrameTransparent = null;
                byte[] workBuffer = frameSource.block;
                if (workBuffer != null) {
                    ArrayPool pool = provider.arrayPool;
                    if (pool != null) {
                        pool.put(workBuffer);
                    }
                }
                // isCleared is set last, after every pool hand-off and target clear.
                frameState.isCleared = true;
        }
    }
}
