package o0;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/**
 * androidx.core.view.MenuProvider under its minified name: c = onCreateMenu, a = onMenuItemSelected.
 */
public interface r_2 extends MenuProvider {
    void c(Menu menu, MenuInflater menuInflater);

    boolean a(MenuItem menuItem);

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        c(menu, menuInflater);
    }

    @Override
    default boolean onMenuItemSelected(MenuItem menuItem) {
        return a(menuItem);
    }
}
