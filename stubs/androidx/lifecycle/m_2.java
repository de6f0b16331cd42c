package androidx.lifecycle;

/**
 * A lifecycle static under its minified name (a guess from its one use, the value of a lazy over a
 * ViewModelStoreOwner): d = ViewModelStoreOwner.savedStateHandlesVM (SavedStateHandleSupport).
 */
public final class m_2 {
    private m_2() {}

    public static Object d(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
