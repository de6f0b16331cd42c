/*
 * Creates one FirebaseRemoteConfig in the constructor and exposes it under four final fields:
 * client, remoteConfig, config and flags. All four point at that single instance, so reading
 * through any name gives the same state.
 */
package app.session;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Holds the app's remote config. The app start fetches it through client and registers
 * CallbackDispatcher kind 7 for the result. config, flags and remoteConfig are the same object
 * under the names the screens read it by.
 */
public final class SessionManager {
    public final FirebaseRemoteConfig client;

    public final FirebaseRemoteConfig remoteConfig;

    public final FirebaseRemoteConfig config;

    public final FirebaseRemoteConfig flags;

    public SessionManager() {
        this.client = new FirebaseRemoteConfig();
        // Assigns the reference, not a copy, and the fields are final, so the four names stay one
        // object for the manager's lifetime.
        this.remoteConfig = client;
        this.config = client;
        this.flags = client;
    }
}
