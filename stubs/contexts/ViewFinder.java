package contexts;

import android.app.Application;
import android.content.Context;

/**
 * A merged minified name; this role is Hilt's Contexts: getApplication(context) = the Application
 * behind the context. Other roles may be added as further static members.
 */
public class ViewFinder {
    public static Application getApplication(Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }
}
