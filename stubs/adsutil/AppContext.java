package adsutil;

/** A holder of the application context (context is the Context). */
public final class AppContext {
    public final Object context;

    public AppContext(Object context) {
        this.context = context;
    }
}
