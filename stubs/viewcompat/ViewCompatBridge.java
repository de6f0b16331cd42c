package viewcompat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** androidx.core's ViewCompat statics under the name the code calls. */
public final class ViewCompatBridge {
    private ViewCompatBridge() {}

    /** Gives the content to the view's receivers; returns what none of them consumed, or null. */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
