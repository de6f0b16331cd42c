package app.scopes;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * scopes.CoroutineScopes under a second name, with material-dialogs' customView in its
 * default-arguments form (the last argument is the mask of arguments left at their default).
 */
public final class CoroutineScopes extends scopes.CoroutineScopes {
    public static MaterialDialog setCustomView(MaterialDialog dialog, Integer viewRes, View view, boolean noVerticalPadding, int mask) {
        return setCustomView(dialog, viewRes, view, noVerticalPadding);
    }
}
