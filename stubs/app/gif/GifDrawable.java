package app.gif;

/**
 * The path from a GIF drawable to its frame decoder as the app reads it (Glide's GifDrawable
 * .state.frameLoader.gifDecoder, package-private in Glide).
 */
public class GifDrawable {
    public final State state;

    public GifDrawable(State state) {
        this.state = state;
    }

    public static final class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final Object decoder;

        public FrameLoader(Object decoder) {
            this.decoder = decoder;
        }
    }
}
