package app.ui.downloadoption;

import android.content.Intent;

import com.garvevo.videodownloader.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;

import xf.p_2;

public final class OpenProgressAction extends sf.h_2 implements p_2 {
    public final DownloadOptionFragment fragment;

    public OpenProgressAction(DownloadOptionFragment downloadOptionFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = downloadOptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation completion) {
        return new OpenProgressAction(fragment, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Each emission gets a fresh instance from c before l runs; an emitted value that is not a
        // Unit fails the cast.
        return ((OpenProgressAction) c((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadOptionFragment downloadOptionFragment = fragment;
        downloadOptionFragment.i();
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
