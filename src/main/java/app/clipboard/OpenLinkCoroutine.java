package app.clipboard;

import android.content.Context;

import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.afollestad.materialdialogs.MaterialDialog;

import app.media.MediaHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs for each click on the paste dialog's open button. It opens the url and then dismisses the
 * dialog.
 */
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
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.url;
        MaterialDialog materialDialog = this.dialog;
        return new OpenLinkCoroutine(context, str, materialDialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each click gets a fresh instance from create. The context, url and dialog are shared
        // across them.
        OpenLinkCoroutine create = (OpenLinkCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        String browserUrl = BrowserActivity.browserUrl;
        String str = this.url;

        // String.valueOf turns a null url into the text "null" instead of throwing.
        MediaHelper.openBrowser(this.context, String.valueOf(str));
        this.dialog.dismiss();

        return Unit.INSTANCE;
    }
}
