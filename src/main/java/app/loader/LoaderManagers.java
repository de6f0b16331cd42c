/*
 * Builds a LoaderManagerImpl for an owner that must also be a ViewModelStoreOwner, or the cast
 * throws ClassCastException.
 */
package app.loader;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class LoaderManagers {
	public static LoaderManagerImpl create(LifecycleOwner owner) {
		return new LoaderManagerImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
	}
}
