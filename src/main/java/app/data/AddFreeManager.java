/*
 * Keeps the is_add_free flag in a Preferences DataStore named simple_data_store and mirrors it in
 * memory. The constructor wraps the store's data in a FlowWrapper and publishes that one flow
 * under four field names. It then launches a collector on the Default dispatcher that copies each
 * emitted Boolean into isAddFree. getAdFree therefore returns the last value seen, which is false
 * until the first emission. setAddFree writes the flag through PreferencesKt.edit with an
 * AddFreeWriter, and the new value reaches isAddFree only after the store emits it.
 */
package app.data;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

public final class AddFreeManager {


    /**
     * Holds the one KProperty built in the static block. Index 0 is passed to the delegate's
     * getValue each time the DataStore is fetched, both in the constructor and in setAddFree.
     */
    public static final KProperty[] migrations;

    public final ReadOnlyProperty dataStore;

    public final app.datastore.FlowWrapper dataFlow;

    public boolean isAddFree;

    public final Context context;

    /**
     * The same Boolean flow as dataFlow (current is_add_free flag, then each change), under the
     * names the screens read it by: adFreeFlow in the Java options sheet, the others in Kotlin.
     */
    public final kotlinx.coroutines.flow.Flow adFreeFlow;

    public final kotlinx.coroutines.flow.Flow<Boolean> addFreeFlow;

    public final kotlinx.coroutines.flow.Flow<Boolean> visibilityFlow;

    public final kotlinx.coroutines.flow.Flow<Boolean> state;

    /** Read by the DI before the first instance is built, so the class is initialised first. */
    public static final Object LOCK = new Object();

    /** isAddFree under the property name Kotlin callers read (adFree). */
    public final boolean getAdFree() {
        return isAddFree;
    }

    public AddFreeManager(Context context) {

        super();
        this.context = context;

        // The store's IO runs on Dispatchers.IO under a SupervisorJob, so a failing child job does
        // not cancel its siblings or the scope.
        ReadOnlyProperty migrations = this.dataStore =
                PreferenceDataStoreDelegateKt.preferencesDataStore("simple_data_store", null, lambdas.SharedLambdas.NO_MIGRATIONS,
                        CoroutineScopeKt.CoroutineScope(
                                Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)))
                );

        dataFlow = new app.datastore.FlowWrapper(
                ((DataStore) migrations.getValue(context, AddFreeManager.migrations[0])).getData()
        );

        this.adFreeFlow = dataFlow;
        this.addFreeFlow = (kotlinx.coroutines.flow.Flow) dataFlow;
        this.visibilityFlow = (kotlinx.coroutines.flow.Flow) dataFlow;
        this.state = (kotlinx.coroutines.flow.Flow) dataFlow;

        // onEach only attaches an AddFreeFlowCollector to each emission; nothing is read from the
        // store until launchIn below starts collection.
        kotlinx.coroutines.flow.Flow addFreeFlow = FlowKt.onEach(dataFlow, new AddFreeFlowCollector(this, null));

        kotlinx.coroutines.CoroutineScope scopeMain =
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));

        // The scope is held only in a local variable, so nothing in this class cancels the
        // collection once it is launched.
        FlowKt.launchIn(addFreeFlow, scopeMain);

    }

    /**
     * Returns COROUTINE_SUSPENDED when the edit suspends, so the caller resumes later through
     * completion, and returns Unit once the write has finished. isAddFree changes only when the
     * store emits the new value.
     */
    public final Object setAddFree(boolean noArgOptions, ContinuationImpl completion) {

        KProperty[] migrations = AddFreeManager.migrations;
        DataStore migration = (DataStore) this.dataStore.getValue(context, migrations[0]);

        AddFreeWriter writer = new AddFreeWriter(noArgOptions, null);

        Object result = PreferencesKt.edit(migration, writer, completion);

        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final j4.b0_2 dialogUtils;

    /**
     * Boolean key is_add_free, which AddFreeWriter sets and the flow reports.
     */
    public static final Preferences.Key<Boolean> addFreeKey;

    static {
        KProperty property = Reflection.property1(new PropertyReference1Impl(Object.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        migrations = new KProperty[]{property};
        dialogUtils = new j4.b0_2(9, 0);
        addFreeKey = PreferencesKeys.booleanKey("is_add_free");
    }

}
