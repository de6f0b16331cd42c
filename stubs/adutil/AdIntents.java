package adutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Google Mobile Ads (not served): the SDK's intent helpers. launch starts the intent,
 * launchUri opens the URI with ACTION_VIEW and answers 5 (opened in a browser); a missing
 * activity throws ActivityNotFoundException as the platform does. prepareIntent has nothing to
 * prepare here.
 */
public final class AdIntents {
    public static final int RESULT_OPENED = 5;

    private AdIntents() {}

    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static int launchUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return RESULT_OPENED;
    }

    public static void prepareIntent(Context context, Intent intent) {
    }
}
