package crashreports;

import android.content.Context;

/** Crashlytics' CommonUtils.getResourcesIdentifier: the id of a named resource of the app, or 0. */
public final class ResourceResolver {
    private ResourceResolver() {}

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
