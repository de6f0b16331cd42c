package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** androidx.loader's LoaderViewModel.FACTORY (private in the library): makes a new LoaderViewModel. */
public final class LoaderViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new LoaderViewModel());
    }
}
