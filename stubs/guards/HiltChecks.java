package guards;

import android.content.Context;

/**
 * Hilt's small helpers under a readable name: requiresContextFix = FragmentGetContextFix
 * .isFragmentGetContextFixDisabled(context); checkState = Hilt's Preconditions.checkState.
 */
public final class HiltChecks {
    private HiltChecks() {}

    public static boolean requiresContextFix(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
