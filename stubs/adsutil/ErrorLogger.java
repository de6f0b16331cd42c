package adsutil;

/** Readable name for the Google Mobile Ads client logger (stand-in; see n9.a0_2). */
public final class ErrorLogger {
    private ErrorLogger() {}

    public static void error(String message, Throwable throwable) {
        n9.a0_2.k(message, throwable);
    }
}
