package t3;

import com.android.billingclient.api.BillingClientStateListener;

/**
 * Stand-in for Play Billing: BillingClient under the minified name the app start calls;
 * a = isReady, b = startConnection. com.android.billingclient.api.BillingClient extends it.
 */
public abstract class a_2 {
    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public final boolean a() {
        return isReady();
    }

    public final void b(BillingClientStateListener listener) {
        startConnection(listener);
    }
}
