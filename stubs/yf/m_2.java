package yf;

/**
 * kotlin.jvm.internal.PropertyReference1Impl under its minified name: the property reference the
 * compiler makes for a delegated property, here a fg.h_2 (KProperty). R8 folded the constant
 * arguments of its one no-argument use (AddFreeManager's `Context.dataStore` delegate) into the
 * no-argument constructor.
 */
public class m_2 extends kotlin.jvm.internal.PropertyReference1Impl implements fg.h_2 {
    public m_2() {
        this(Object.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    public m_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
