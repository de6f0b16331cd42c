/*
 * Opens the home settings popup anchored on the search view's settings icon. It inflates home_menu
 * and hides the remove-ads item for ad-free users. Clicks go to a MenuItemClickListener built with
 * the same manager, activity and context. Item icons are forced on through reflection before the
 * menu is shown. Each run builds a new PopupMenu; create copies the five captured values, and
 * invoke runs the body once and returns Unit.
 */
package app.clipboard;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.billing.BillingManager;

import com.garvevo.videodownloader.R;

import app.data.AddFreeManager;

import java.lang.reflect.Field;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsMenuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final Activity activity;
    public final databinding.FragmentHomeBinding binding;
    public final BillingManager manager;
    public final AddFreeManager addFreeManager;

    public SettingsMenuCoroutine(Context context, databinding.FragmentHomeBinding binding, AddFreeManager addFreeManager, BillingManager billingManager, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.binding = binding;
        this.addFreeManager = addFreeManager;
        this.manager = billingManager;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsMenuCoroutine(this.context, this.binding, this.addFreeManager, manager, activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SettingsMenuCoroutine coroutine = (SettingsMenuCoroutine) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        ImageView imageView = this.binding.materialSearchView.getSettingIconView();
        Context context = this.context;
        PopupMenu popupMenu = new PopupMenu(context, imageView);
        popupMenu.getMenuInflater().inflate(R.menu.home_menu, popupMenu.getMenu());

        // Only an item the menu resource leaves visible is changed, so a hidden item stays hidden.
        // A visible one is hidden exactly when isAddFree is true. The flag is read each time the
        // menu opens, so it reflects the current value.
        if (popupMenu.getMenu().findItem(R.id.remove_add).isVisible()) {
            popupMenu.getMenu().findItem(R.id.remove_add).setVisible(!this.addFreeManager.isAddFree);
        }

        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this.manager, this.activity, context));

        // Reflection forces the popup to show the menu item icons.
        try {
            // If mPopup or setForceShowIcon is absent, the lookup throws. The catch logs the
            // error, and the menu still shows, without icons.
            Field popupField = PopupMenu.class.getDeclaredField("mPopup");

            popupField.setAccessible(true);
            Object popup = popupField.get(popupMenu);
            popup.getClass().getDeclaredMethod("setForceShowIcon", Boolean.TYPE).invoke(popup, Boolean.TRUE);
        } catch (Exception e) {
            Log.e("Main", "Error showing menu icons.", e);
        } finally {
            // Because it sits in finally, show runs whether or not the icon step failed.
            popupMenu.show();
        }

        return Unit.INSTANCE;
    }
}
