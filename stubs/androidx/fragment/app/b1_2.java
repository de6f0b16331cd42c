package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * ViewModelProvider.Factory under its minified name; R8 merged the library factories into one
 * class told apart by kind. Kind 1 = androidx.loader's LoaderViewModel.FACTORY, which makes a new
 * app.loader.LoaderViewModel. No other kind is built in the tree.
 */
public final class b1_2 implements ViewModelProvider.Factory {
    private final int kind;

    public b1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (kind == 1) {
            return modelClass.cast(new app.loader.LoaderViewModel());
        }
        throw new IllegalArgumentException("No view model factory of kind " + kind);
    }
}
