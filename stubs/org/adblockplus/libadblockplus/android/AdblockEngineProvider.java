package org.adblockplus.libadblockplus.android;

/**
 * Stand-in for the Adblock Plus engine provider (libadblockplus-android is not served): retain()
 * creates the shared engine on first use and release() disposes of it after the last user;
 * listeners hear about both.
 */
public interface AdblockEngineProvider {
    interface EngineCreatedListener {
        void onAdblockEngineCreated(AdblockEngine engine);
    }

    interface EngineDisposedListener {
        void onAdblockEngineDisposed();
    }

    AdblockEngineProvider addEngineCreatedListener(EngineCreatedListener listener);

    AdblockEngineProvider addEngineDisposedListener(EngineDisposedListener listener);

    boolean retain(boolean asynchronous);

    boolean release();

    AdblockEngine getEngine();
}
