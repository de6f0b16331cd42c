package dialog;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Not the settings' search-engine dialog: a minified name here standing for androidx.lifecycle's
 * ViewModelProvider(owner) (get(modelClass) keeps its name). The owner's default factory is used.
 */
public class SearchEngineDialogHolder extends ViewModelProvider {
    public SearchEngineDialogHolder(ViewModelStoreOwner owner) {
        super(owner);
    }
}
