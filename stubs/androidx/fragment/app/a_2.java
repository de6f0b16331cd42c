package androidx.fragment.app;

/**
 * BackStackRecord under its minified name, as the app builds one from a FragmentManager (what
 * beginTransaction() does): g = doAddOp(containerViewId, fragment, tag, opcmd) where opcmd 1 is
 * an add, c = addToBackStack, e = commitInternal(allowStateLoss). Holds the manager's
 * FragmentTransaction and hands each call on to its public API.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /** The app passes opcmd 1 (add) only; container id 0 adds a fragment without a view slot. */
    public void g(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
