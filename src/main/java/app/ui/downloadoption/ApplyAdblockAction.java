/*
 * Applies the block-ads switch state each time it changes: the saved adblock settings, the engine
 * and its filter engine are all set to the emitted value, then the settings are written back to
 * storage.
 */
package app.ui.downloadoption;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.adblockplus.libadblockplus.android.settings.AdblockHelper;
import org.adblockplus.libadblockplus.android.settings.AdblockSettings;
import org.adblockplus.libadblockplus.android.settings.AdblockSettingsStorage;

public final class ApplyAdblockAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final DownloadOptionFragment fragment;

    public ApplyAdblockAction(DownloadOptionFragment downloadOptionFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = downloadOptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        ApplyAdblockAction applyAdblockAction = new ApplyAdblockAction(fragment, completion);
        // The switch state travels from create to invokeSuspend through this field; each emission
        // gets its own instance.
        applyAdblockAction.enabled = ((Boolean) obj).booleanValue();
        return applyAdblockAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyAdblockAction) create(((Boolean) obj).booleanValue(), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        DownloadOptionFragment downloadOptionFragment = fragment;
        // getClass() only dereferences the fragment here, so a null fragment fails at this point.
        downloadOptionFragment.getClass();
        AdblockSettingsStorage storage = AdblockHelper.get().getStorage();
        AdblockSettings settings = storage.load();
        // When storage has nothing saved yet, defaults are built from the fragment's context,
        // which requires the fragment to be attached.
        if (settings == null) {
            settings = AdblockSettingsStorage.getDefaultSettings(downloadOptionFragment.requireContext());
        }
        settings.setAdblockEnabled(enabled);
        AdblockHelper.get().getProvider().getEngine().setEnabled(enabled);
        AdblockHelper.get().getProvider().getEngine().getFilterEngine().setEnabled(enabled);
        // Saving comes last, so the stored settings match what the engines were just set to.
        storage.save(settings);
        return Unit.INSTANCE;
    }
}
