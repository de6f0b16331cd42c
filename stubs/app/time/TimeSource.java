package app.time;

import java.io.IOException;

/**
 * Shared state of a one-time clock offset load (Media3's SntpClient loader): initLock serialises
 * loads, stateLock guards initialized and timestamp. Stand-in: readTimestamp asks no time server
 * (the app makes no NTP request) and gives an offset of 0, the device clock as is.
 */
public final class TimeSource {
    public static final Object initLock = new Object();
    public static final Object stateLock = new Object();
    public static boolean initialized;
    public static long timestamp;

    private TimeSource() {}

    public static long readTimestamp() throws IOException {
        return 0L;
    }
}
