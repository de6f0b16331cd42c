package entrypoints;

import android.content.Context;

/** Hilt's EntryPointAccessors.fromApplication under the name the app calls. */
public final class EntryPointAccessor {
    private EntryPointAccessor() {}

    public static <T> T get(Context context, Class<T> entryPoint) {
        return dagger.hilt.android.EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
