package jc;

/**
 * Stand-in for FirebaseApp (Firebase is not served here; the real one needs google-services
 * config) under its minified name: c = getInstance(), the default app.
 */
public class g_2 {
    private static final g_2 DEFAULT = new g_2();

    public static g_2 c() {
        return DEFAULT;
    }
}
