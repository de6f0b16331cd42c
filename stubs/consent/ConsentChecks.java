package consent;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for UMP's device checks: emulator detection and the hashed id of a test device. */
public final class ConsentChecks {
    private ConsentChecks() {}

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86") || "google_sdk".equals(Build.PRODUCT);
    }

    /** Upper-case MD5 hex of the ANDROID_ID ("emulator" on an emulator or without an id). */
    public static String hashedDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || isEmulator()) {
            id = "emulator";
        }
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(id.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
