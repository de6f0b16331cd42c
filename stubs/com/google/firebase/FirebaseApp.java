package com.google.firebase;

/**
 * Stand-in for FirebaseApp (Firebase is not served here; the real one needs google-services
 * config): getInstance() is the default app.
 */
public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp getInstance() {
        // Always returns here, while Firebase throws IllegalStateException when the default app
        // was never initialized.
        return DEFAULT;
    }
}
