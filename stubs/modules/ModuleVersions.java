package modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** gms DynamiteModule's version lookups under the name the code calls. */
public final class ModuleVersions {
    private ModuleVersions() {}

    public static int localVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    /** The lookup with the flag is the library's own minified zza(context, moduleId, flag). */
    public static int remoteVersion(Context context, String moduleId, boolean flag) {
        return DynamiteModule.zza(context, moduleId, flag);
    }
}
