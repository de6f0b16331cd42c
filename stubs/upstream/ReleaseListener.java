package upstream;

import androidx.media3.exoplayer.upstream.Loader;

/** Media3 Loader.ReleaseCallback under the name the code implements: onReleased = onLoaderReleased. */
public interface ReleaseListener extends Loader.ReleaseCallback {
    void onReleased();

    @Override
    default void onLoaderReleased() {
        onReleased();
    }
}
