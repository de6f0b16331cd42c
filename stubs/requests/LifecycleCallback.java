package requests;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Glide's LifecycleListener under the name the code calls: start = onStart. wrap hands any Glide
 * listener in under this type.
 */
public interface LifecycleCallback extends LifecycleListener {
    default void start() {
        onStart();
    }

    static LifecycleCallback wrap(final LifecycleListener listener) {
        if (listener instanceof LifecycleCallback) {
            return (LifecycleCallback) listener;
        }
        return new LifecycleCallback() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onStop() {
                listener.onStop();
            }

            @Override
            public void onDestroy() {
                listener.onDestroy();
            }

            // Equal to the listener it hands on to, so a later remove finds it.
            @Override
            public boolean equals(Object other) {
                return other == this || other == listener || (other != null && other.equals(listener));
            }

            @Override
            public int hashCode() {
                return listener.hashCode();
            }
        };
    }
}
