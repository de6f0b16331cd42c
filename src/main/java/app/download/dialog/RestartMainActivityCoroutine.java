/*
 * Suspend lambda that closes the download dialog and its host activity, then starts MainActivity
 * with the KEY_IS_PROGRESS extra set to true. The intent is launched from the stored context
 * rather than from the activity, so the launch does not depend on the activity that was just
 * finished.
 */
package app.download.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garvevo.videodownloader.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RestartMainActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DownloadDialogFragment fragment;
    /**
     * Used to start the new activity, so it has to stay valid after the host activity finishes.
     */
    public final Context context;

    public RestartMainActivityCoroutine(DownloadDialogFragment fragment, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RestartMainActivityCoroutine(this.fragment, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RestartMainActivityCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadDialogFragment fragment = this.fragment;
        fragment.dismiss();
        // Read after dismiss. If the fragment is already detached this is null, and only the new
        // activity is started.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        Context appcontext = this.context;
        Intent intent = new Intent(appcontext, MainActivity.class);
        intent.putExtra("KEY_IS_PROGRESS", true);
        // NEW_TASK is required when starting from a context that is not an activity. CLEAR_TOP
        // removes any activities above an existing MainActivity in its task. setFlags replaces
        // earlier flags, which is why CLEAR_TOP is added afterwards.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appcontext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
