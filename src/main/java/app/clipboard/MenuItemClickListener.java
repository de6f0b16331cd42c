/*
 * Handles clicks on the home popup menu. The aboutus item opens the about dialog, remove_add
 * starts the billing purchase flow on the given activity, and settings starts SettingsActivity
 * from the stored context. It returns true for these three ids and false for any other, so those
 * clicks are left to the menu's default handling.
 */
package app.clipboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.billing.BillingManager;

import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.settings.SettingsActivity;

import app.media.DialogUtils;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final BillingManager manager;
    public final Activity activity;

    public final Context context;

    public MenuItemClickListener(BillingManager billingManager, Activity activity, Context context) {
        this.manager = billingManager;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        Context context = this.context;

        // The nested inequality checks act as a switch on the three ids. An unknown id reaches
        // return false with no side effect.
        if (itemId != R.id.aboutus) {
            if (itemId != R.id.remove_add) {
                if (itemId != R.id.settings) {
                    return false;
                }
                context.startActivity(new Intent(context, SettingsActivity.class));
            } else {
                manager.launchBillingFlow(activity);
            }
        } else {
            DialogUtils.showAboutDialog(context);
        }
        return true;
    }
}
