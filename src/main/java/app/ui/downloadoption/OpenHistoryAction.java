package app.ui.downloadoption;

import android.content.Intent;

import com.garvevo.videodownloader.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import xf.p_2;

public final class OpenHistoryAction extends sf.h_2 implements p_2 {
    public final DownloadOptionFragment fragment;

    public OpenHistoryAction(DownloadOptionFragment downloadOptionFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = downloadOptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation completion) {
        return new OpenHistoryAction(fragment, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // A new instance is built for every emission, and l always runs with Unit.INSTANCE rather than the
        // emitted value.
        return ((OpenHistoryAction) c((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadOptionFragment downloadOptionFragment = fragment;
        downloadOptionFragment.i();
        Intent intent = new Intent(downloadOptionFragment.getContext(), MainActivity.class);
        intent.putExtra("KEY_IS_HISTORY", true);
        // setFlags must come before addFlags, because setFlags overwrites the whole flag set; this
        // gives NEW_TASK plus CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        downloadOptionFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
