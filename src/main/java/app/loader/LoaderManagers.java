package app.loader;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.w_2;

/**
 * Every owner passed to create must also implement ViewModelStoreOwner, or the cast throws
 * ClassCastException.
 */
public abstract class LoaderManagers {
	public static LoaderManagerImpl create(w_2 owner) {
		return new LoaderManagerImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
	}
}
