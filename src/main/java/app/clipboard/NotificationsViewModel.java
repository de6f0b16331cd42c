package app.clipboard;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NotificationsViewModel extends ViewModel {
    public final String tag = "NotificationsViewModel";
    public final Lazy state = LazyKt.lazy(LazyInitializers.NOTIFICATIONS_STATE);
    /**
     * Starts as an empty string rather than null.
     */
    public String lastLink = "";

    /**
     * The site grid adapter (built on first use by LazyInitializers.NOTIFICATIONS_STATE), under the
     * name HomeFragment reads it by.
     */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<BrowserSiteAdapter> getAdapter() {
        return state;
    }
}
