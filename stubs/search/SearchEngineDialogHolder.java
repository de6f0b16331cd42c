package search;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * ViewModelProvider under the name the app's copy of androidx.loader builds it by: new (store,
 * factory, mask); the mask of Kotlin's default arguments is not read.
 */
public final class SearchEngineDialogHolder extends ViewModelProvider {
    public SearchEngineDialogHolder(ViewModelStore store, ViewModelProvider.Factory factory, int mask) {
        super(store, factory);
    }
}
