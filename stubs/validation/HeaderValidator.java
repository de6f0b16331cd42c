package validation;

import okhttp3.Headers;

/**
 * OkHttp's header name/value checks (private in okhttp3.Headers) under a readable name; each hands
 * on to OkHttp's own validation through Headers.Builder.add.
 */
public final class HeaderValidator {
    private HeaderValidator() {}

    /** Throws IllegalArgumentException for an empty name or a character OkHttp refuses. */
    public static void checkName(String name) {
        new Headers.Builder().add(name, "");
    }

    /** Throws IllegalArgumentException for a value character OkHttp refuses in header name. */
    public static void checkValue(String value, String name) {
        // Headers.Builder.add also checks name, so a bad name throws here too, unlike OkHttp's
        // value-only check.
        new Headers.Builder().add(name, value);
    }
}
