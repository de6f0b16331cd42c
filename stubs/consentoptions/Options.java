package consentoptions;

import consentdebug.ContextHolder;

/** Stand-in for UMP's ConsentDebugSettings: debug mode on or off, and the debug geography. */
public final class Options {
    public final boolean debugEnabled;
    public final int geography;

    public Options(boolean debugEnabled, ContextHolder builder) {
        this.debugEnabled = debugEnabled;
        this.geography = builder.debugGeography;
    }
}
