package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.CustomTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide's GifDrawable with the state the app reads and clears (package-private or private in the
 * served Glide): state.frameLoader is its GifFrameLoader, isRecycled its recycled flag.
 */
public abstract class GifDrawable extends Drawable implements Animatable {
    public final State state;
    public boolean isRecycled;

    protected GifDrawable(State state) {
        this.state = state;
    }

    public static final class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    /** Glide's GifFrameLoader: the GIF decoder, frame callbacks, targets and first frame. */
    public static final class FrameLoader {
        public final Object decoder;
        public final List<Object> callbacks = new ArrayList<>();
        public RequestManager requestManager;
        public BitmapPool bitmapPool;
        public boolean isRunning;
        public DelayTarget current;
        public boolean isCleared;
        public DelayTarget next;
        public Bitmap firstFrame;
        public DelayTarget pendingTarget;
        public int firstFrameSize;

        public FrameLoader(Object decoder) {
            this.decoder = decoder;
        }
    }

    /** GifFrameLoader.DelayTarget: the target a GIF frame loads into. */
    public abstract static class DelayTarget extends CustomTarget<Bitmap> {
    }
}
