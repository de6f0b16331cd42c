/*
 * Holds the loaders array shared by every LoaderManagerImpl on one ViewModelStore, and FACTORY is
 * how the provider builds it.
 */
package app.loader;

import androidx.lifecycle.ViewModel;

import collection.SparseObjectArray;

import format.MessageFormatter;

public final class LoaderViewModel extends ViewModel {
    public static final LoaderViewModelFactory FACTORY = new LoaderViewModelFactory();
    public final SparseObjectArray loaders = new SparseObjectArray();

    @Override
    public final void onCleared() {
        super.onCleared();
        SparseObjectArray loaders = this.loaders;
        // Fails on any registered loader.
        if (loaders.size() > 0) {
            MessageFormatter.checkValue(loaders.valueAt(0));
            throw null;
        }
        // Nulls each used value slot so no loader object stays referenced, then zeros count and
        // clears needsCompaction so the array reads as empty.
        int count = loaders.count;
        Object[] values = loaders.values;
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        loaders.count = 0;
        loaders.needsCompaction = false;
    }
}
