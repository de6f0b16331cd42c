/*
 * Edit block that AddFreeManager.setAddFree hands to PreferencesKt.edit. create makes a copy that
 * carries the Boolean given at construction together with the MutablePreferences the edit
 * supplies. invokeSuspend then sets AddFreeManager.addFreeKey to that Boolean.
 */
package app.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class AddFreeWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean value;

    /**
     * Set only on copies made by create. invoke always runs invokeSuspend on such a copy, so prefs
     * is non-null there.
     */
    public Object prefs;

    public AddFreeWriter(boolean noArgOptions, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        value = noArgOptions;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object preferences, kotlin.coroutines.Continuation cont) {
        AddFreeWriter value = new AddFreeWriter(this.value, cont);
        value.prefs = preferences;
        return value;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object completion) {
        return ((AddFreeWriter) this.create((MutablePreferences) mutablePreferences, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object noArgOptions) {
        // Rethrows a failed resume before any preference is written.
        ResultKt.throwOnFailure(noArgOptions);
        MutablePreferences preferencesState = (MutablePreferences) this.prefs;
        AddFreeManager.dialogUtils.getClass();
        preferencesState.set(AddFreeManager.addFreeKey, this.value);
        return Unit.INSTANCE;
    }
}
