package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * The destination listener NavigationUI.setupWithNavController(NavigationBarView, NavController)
 * adds (a library-private class): on each destination change it checks
 * the bar's items whose id is the destination or one of its parent graphs. A floating window
 * (dialog) changes nothing. Once the bar is gone it removes itself.
 */
public final class NavBarDestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference weakReference;
    public final NavController navController;

    public NavBarDestinationListener(WeakReference weakReference, NavController navController) {
        this.weakReference = weakReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavigationBarView view = (NavigationBarView) weakReference.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        if (destination instanceof FloatingWindow) {
            return;
        }
        Menu menu = view.getMenu();
        for (int h = 0; h < menu.size(); h++) {
            MenuItem item = menu.getItem(h);
            if (matchDestination(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }

    /** NavigationUI.matchDestination: the destination or one of its parents has the id. */
    private static boolean matchDestination(NavDestination destination, int destId) {
        Iterator<NavDestination> hierarchy = NavDestination.getHierarchy(destination).iterator();
        while (hierarchy.hasNext()) {
            if (hierarchy.next().getId() == destId) {
                return true;
            }
        }
        return false;
    }
}
