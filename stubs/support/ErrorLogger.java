package support;

/** Readable name for the Google Mobile Ads client logger (stand-in; see adutil.AdLog). */
public final class ErrorLogger {
    private ErrorLogger() {}

    public static void warn(String message, Throwable throwable) {
        adutil.AdLog.error(message, throwable);
    }
}
