/*
 * Handles a click on the settings row by dismissing the options dialog and starting
 * SettingsActivity.
 */
package app.ui.downloadoption;

import android.content.Intent;

import com.garvevo.videodownloader.settings.SettingsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenSettingsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadOptionFragment fragment;

    public OpenSettingsAction(DownloadOptionFragment downloadOptionFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = downloadOptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new OpenSettingsAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to Unit means the source flow must emit Unit; each emission runs on a fresh
        // instance from create.
        return ((OpenSettingsAction) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadOptionFragment downloadOptionFragment = fragment;
        downloadOptionFragment.dismiss();
        // requireContext throws IllegalStateException if the fragment is no longer attached, where
        // the history and progress handlers use getContext instead. No flags are set, so the
        // activity opens in the current task.
        downloadOptionFragment.startActivity(new Intent(downloadOptionFragment.requireContext(), SettingsActivity.class));
        return Unit.INSTANCE;
    }
}
