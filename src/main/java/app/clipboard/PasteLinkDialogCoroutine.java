/*
 * Shows a bottom-sheet dialog that displays a URL with a button to open it. The body builds the
 * dialog from dialog_paste_link and puts the URL in its url text view. It turns the open-link
 * button's clicks into a flow collected in the view model's scope, with an OpenLinkCoroutine
 * handling each click. Dismissing the dialog cancels that collection. Nothing suspends: run and
 * invoke both call the body directly and return the shown MaterialDialog.
 */
package app.clipboard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;

import com.garvevo.videodownloader.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import reactivecircus.flowbinding.android.view.ViewClickedFlowKt;

public final class PasteLinkDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final NotificationsViewModel viewModel;
    public final String url;

    public PasteLinkDialogCoroutine(Context context, String url, NotificationsViewModel notificationsViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.url = url;
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PasteLinkDialogCoroutine(this.context, this.url, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a CoroutineScope or null; it is only cast and then dropped.
        return ((PasteLinkDialogCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        MaterialDialog dialog = new MaterialDialog(this.context, new BottomSheet(LayoutMode.WRAP_CONTENT));

        DialogCustomViewExtKt.customView(dialog, new Integer(R.layout.dialog_paste_link), null, false, false, false, true);

        // The custom view exists only after customView, so this lookup and the button lookup must
        // come after it.
        TextView textView = (TextView) DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.url);
        String url = this.url;
        textView.setText(url);

        View openLinkButton = DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.button_open_link);
        // If the layout lacks button_open_link, this throws NullPointerException before any flow
        // or job is created.
        Intrinsics.checkNotNullExpressionValue(openLinkButton, "getCustomView().findView\u2026n>(R.id.button_open_link)");

        Flow clicks = ViewClickedFlowKt.clicks(openLinkButton);

        // Clicks are collected in the view model's scope until the dialog is dismissed. Each click
        // runs an OpenLinkCoroutine.
        kotlinx.coroutines.Job clickJob = FlowKt.launchIn(FlowKt.onEach(clicks, new OpenLinkCoroutine(this.context, url, dialog, null)), ViewModelKt.getViewModelScope(this.viewModel));
        // The hook is installed before show, so any dismissal, even one right after showing,
        // cancels the click job.
        dialog.setOnDismissListener(dismissed -> clickJob.cancel(null));

        // show comes last, once the click job is running and the dismiss hook is in place.
        dialog.show();
        return dialog;
    }

    /** Runs the body once, on the calling thread (the main thread), and gives the shown dialog. */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
