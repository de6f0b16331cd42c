/*
 * Handles a click on the history entry: it dismisses the options dialog and starts MainActivity
 * with the KEY_IS_HISTORY extra set to true.
 */
package app.ui.downloadoption;

import android.content.Intent;

import com.garvevo.videodownloader.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenHistoryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadOptionFragment fragment;

    public OpenHistoryAction(DownloadOptionFragment downloadOptionFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = downloadOptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // No state is carried over; the click value is ignored.
        return new OpenHistoryAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for every emission, and invokeSuspend always runs with Unit.INSTANCE rather than the
        // emitted value.
        return ((OpenHistoryAction) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadOptionFragment downloadOptionFragment = fragment;
        // The dialog is dismissed first, then the same fragment builds and starts the Intent.
        downloadOptionFragment.dismiss();
        Intent intent = new Intent(downloadOptionFragment.getContext(), MainActivity.class);
        intent.putExtra("KEY_IS_HISTORY", true);
        // setFlags replaces any prior flags with NEW_TASK, and CLEAR_TOP then removes activities
        // above an existing MainActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        downloadOptionFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
