package z0;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

/**
 * DataStore's PreferenceDataStoreSingletonDelegate (what `preferencesDataStore(...)` makes) under
 * its minified name; a = getValue(thisRef, property), giving the store as x0.h_2. R8 folded the
 * constant store name into this class; it is kept here as NAME (the file is
 * datastore/NAME.preferences_pb). A corruption handler that is not a ReplaceFileCorruptionHandler
 * (y0.a_2, the no-op one) means the library's default.
 */
public final class c_2 {
    public static final String NAME = "simple_data_store";

    private final ReadOnlyProperty<Context, DataStore<androidx.datastore.preferences.core.Preferences>> delegate;

    @SuppressWarnings("unchecked")
    public c_2(Object corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
        ReplaceFileCorruptionHandler handler = corruptionHandler instanceof ReplaceFileCorruptionHandler
                ? (ReplaceFileCorruptionHandler) corruptionHandler : null;
        this.delegate = PreferenceDataStoreDelegateKt.preferencesDataStore(NAME, handler, produceMigrations, scope);
    }

    /** getValue(thisRef, property): the one store of this delegate (made on the first call). */
    public Object a(Context thisRef, KProperty property) {
        return new x0.h_2(delegate.getValue(thisRef, property));
    }
}
