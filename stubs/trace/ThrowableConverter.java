package trace;

/**
 * Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy (not served): convert = trim a
 * stack trace.
 */
public interface ThrowableConverter {
    StackTraceElement[] convert(StackTraceElement[] stackTrace);
}
