package app.ui.downloadoption;

import android.content.Intent;

import com.garvevo.videodownloader.settings.SettingsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import xf.p_2;

public final class OpenSettingsAction extends sf.h_2 implements p_2 {
    public final DownloadOptionFragment fragment;

    public OpenSettingsAction(DownloadOptionFragment downloadOptionFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = downloadOptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation completion) {
        return new OpenSettingsAction(fragment, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((OpenSettingsAction) c((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadOptionFragment downloadOptionFragment = fragment;
        downloadOptionFragment.i();
        // Unlike the other navigation actions, this sets no intent flags or extras. requireContext
        // throws if the fragment is no longer attached.
        downloadOptionFragment.startActivity(new Intent(downloadOptionFragment.requireContext(), SettingsActivity.class));
        return Unit.INSTANCE;
    }
}
