package app.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * ViewModelProvider under the name the browser fragment builds it by: new (owner), invoke(class) =
 * get(class), the owner's view model of that class.
 */
public final class SearchEngineDialogHolder extends ViewModelProvider {
    public SearchEngineDialogHolder(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T invoke(Class<T> modelClass) {
        return get(modelClass);
    }
}
