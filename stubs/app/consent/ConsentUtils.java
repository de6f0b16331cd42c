package app.consent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Kotlin's Intrinsics.checkNotNull under the name app.media.MediaSupport calls, and Play services'
 * finished tasks (Tasks.forResult, Tasks.forException) under the names the review flow calls.
 */
public final class ConsentUtils {
    private ConsentUtils() {}

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static Task<Object> forResult(Object result) {
        return Tasks.forResult(result);
    }

    public static Task<Object> forException(Exception exception) {
        return Tasks.forException(exception);
    }

    /** Media3's Assertions.checkArgument(expression, message) (Mp4LocationData's range check). */
    public static void checkArgument(String message, boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression, message);
    }
}
