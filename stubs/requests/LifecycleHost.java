package requests;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * Glide's manager Lifecycle under the name the code implements: the app's methods take a
 * LifecycleCallback, and Glide's calls are handed on to them.
 */
public interface LifecycleHost extends Lifecycle {
    void addListener(LifecycleCallback listener);

    void removeListener(LifecycleCallback listener);

    @Override
    default void addListener(LifecycleListener listener) {
        addListener(LifecycleCallback.wrap(listener));
    }

    @Override
    default void removeListener(LifecycleListener listener) {
        removeListener(LifecycleCallback.wrap(listener));
    }

    /** Any Glide Lifecycle as a LifecycleHost. */
    static LifecycleHost wrap(final Lifecycle lifecycle) {
        if (lifecycle instanceof LifecycleHost) {
            return (LifecycleHost) lifecycle;
        }
        return new LifecycleHost() {
            @Override
            public void addListener(LifecycleCallback listener) {
                lifecycle.addListener(listener);
            }

            @Override
            public void removeListener(LifecycleCallback listener) {
                lifecycle.removeListener(listener);
            }

            @Override
            public void addListener(LifecycleListener listener) {
                lifecycle.addListener(listener);
            }

            @Override
            public void removeListener(LifecycleListener listener) {
                lifecycle.removeListener(listener);
            }
        };
    }
}
