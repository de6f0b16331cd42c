/*
 * Coroutine body that closes the download dialog, finishes the host activity when there is one,
 * and starts MainActivity afresh with the KEY_IS_PROGRESS extra set to true.
 */
package app.download2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garvevo.videodownloader.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RestartMainJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadDialogFragment fragment;
    /**
     * Used to start MainActivity after the fragment's own activity has been finished.
     */
    public final Context context;

    public RestartMainJob(DownloadDialogFragment downloadDialogFragment, Context context, Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadDialogFragment;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestartMainJob(this.fragment, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestartMainJob job = (RestartMainJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        job.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.dismissDialog();
        // getActivity is null once the fragment is detached; finishing is then skipped but the
        // restart still happens.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        Context context = this.context;
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("KEY_IS_PROGRESS", true);
        // setFlags replaces all flags, so it must come before addFlags; reversed, CLEAR_TOP would
        // be wiped. NEW_TASK is needed when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
