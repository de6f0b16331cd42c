package org.adblockplus.libadblockplus.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Adblock Plus engine provider (libadblockplus-android is not served): one
 * engine shared by reference count. No native engine and no filter downloads.
 */
public class SingleInstanceEngineProvider implements AdblockEngineProvider {
    private final List<EngineCreatedListener> createdListeners = new CopyOnWriteArrayList<>();
    private final List<EngineDisposedListener> disposedListeners = new CopyOnWriteArrayList<>();
    private AdblockEngine engine;
    private int referenceCount;

    @Override
    public AdblockEngineProvider addEngineCreatedListener(EngineCreatedListener listener) {
        createdListeners.add(listener);
        return this;
    }

    @Override
    public AdblockEngineProvider addEngineDisposedListener(EngineDisposedListener listener) {
        disposedListeners.add(listener);
        return this;
    }

    /** Takes a reference; the first one creates the engine. Returns true when it was created now. */
    @Override
    public boolean retain(boolean asynchronous) {
        // The asynchronous flag is ignored: the engine is always created on the calling thread
        // before the listeners run, whereas libadblockplus-android creates it on a background
        // thread when the flag is true.
        AdblockEngine created = null;
        synchronized (this) {
            referenceCount++;
            if (engine == null) {
                engine = new AdblockEngine();
                created = engine;
            }
        }
        if (created != null) {
            for (EngineCreatedListener listener : createdListeners) {
                listener.onAdblockEngineCreated(created);
            }
        }
        return created != null;
    }

    /** Drops a reference; the last one disposes of the engine. Returns true when it was disposed now. */
    @Override
    public boolean release() {
        boolean disposed = false;
        synchronized (this) {
            if (referenceCount > 0) {
                referenceCount--;
                if (referenceCount == 0 && engine != null) {
                    engine = null;
                    disposed = true;
                }
            }
        }
        if (disposed) {
            for (EngineDisposedListener listener : disposedListeners) {
                listener.onAdblockEngineDisposed();
            }
        }
        return disposed;
    }

    @Override
    public synchronized AdblockEngine getEngine() {
        return engine;
    }
}
