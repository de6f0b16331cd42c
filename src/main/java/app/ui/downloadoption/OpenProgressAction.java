package app.ui.downloadoption;

import android.content.Intent;

import com.garvevo.videodownloader.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadOptionFragment fragment;

    public OpenProgressAction(DownloadOptionFragment downloadOptionFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = downloadOptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new OpenProgressAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets a fresh instance from create before invokeSuspend runs; an emitted value that is not a
        // Unit fails the cast.
        return ((OpenProgressAction) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadOptionFragment downloadOptionFragment = fragment;
        downloadOptionFragment.dismiss();
        Intent intent = new Intent(downloadOptionFragment.getContext(), MainActivity.class);
        intent.putExtra("KEY_IS_PROGRESS", true);
        // setFlags replaces any earlier flags with NEW_TASK; CLEAR_TOP is added so activities above
        // an existing MainActivity are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        downloadOptionFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
