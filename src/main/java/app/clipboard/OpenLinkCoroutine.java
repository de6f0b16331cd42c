/*
 * Per-click action for the paste-link dialog: opens the stored URL in a browser through
 * MediaHelper, then dismisses the dialog. create ignores its value and copies the captured
 * context, URL and dialog into a new instance. invoke runs the body at once and returns Unit.
 */
package app.clipboard;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.afollestad.materialdialogs.MaterialDialog;

import app.media.MediaHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final MaterialDialog dialog;

    public final String url;

    public OpenLinkCoroutine(Context context, String url, MaterialDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenLinkCoroutine(context, url, dialog, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be Unit or null; any other type throws ClassCastException here.
        OpenLinkCoroutine coroutine = (OpenLinkCoroutine) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // String.valueOf turns a null url into the text "null" instead of throwing. The browser
        // opens before the dismiss, so the dismiss listener in PasteLinkDialogCoroutine cancels
        // click collection only after this click's work is done.
        MediaHelper.openBrowser(this.context, String.valueOf(this.url));
        this.dialog.dismiss();

        return Unit.INSTANCE;
    }
}
