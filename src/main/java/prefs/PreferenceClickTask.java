/*
 * Runs the download-location picker as a two-state coroutine. invoke clones the task through
 * create and starts invokeSuspend. The task finishes at once if the picker returns immediately;
 * otherwise it suspends and finishes when resumed.
 */
package prefs;

import androidx.preference.Preference;

import app.settings.DownloadLocationPickerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import settingshost.SettingsHost;

/**
 * The download-location click (CallbackDispatcher kind 8), launched in the host's lifecycle scope:
 * runs the location picker for the preference and ends when the picker returns.
 */
public final class PreferenceClickTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preference preference;
    public final SettingsHost host;
    /**
     * The resume point: 0 before the picker is called, 1 after it. Each clone made by create
     * starts at 0.
     */
    private int label;

    public PreferenceClickTask(Preference preference, SettingsHost host, Continuation<Object> completion) {
        super(2, completion);
        this.preference = preference;
        this.host = host;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Object scope, Continuation completion) {
        // The scope argument is not kept; each clone carries only the preference and the host.
        return new PreferenceClickTask(preference, host, completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object invoke(Object scope, Object completion) {
        return ((PreferenceClickTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so that if the picker suspends, the resume re-enters at
                // case 1 instead of calling the picker again.
                label = 1;
                if (DownloadLocationPickerKt.downloadLocationPicker(preference, host, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result holds the picker's outcome, and a failure from the picker is
                // rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
