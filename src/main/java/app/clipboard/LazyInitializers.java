/*
 * Holds lazy initializers as static lambdas. Each lambda builds its object only when it is
 * invoked.
 */
package app.clipboard;

import kotlin.jvm.functions.Function0;

/**
 * The app's lazy initializers, kept as static lambdas. NOTIFICATIONS_STATE builds the home view
 * model's site grid adapter (NotificationsViewModel.state): the popular sites of SocialLinks.
 */
public final class LazyInitializers {
    /**
     * The private constructor means the class is only used through its static fields.
     */
    private LazyInitializers() {}

    public static final Function0<BrowserSiteAdapter> NOTIFICATIONS_STATE =
            () -> new BrowserSiteAdapter(SocialLinks.socialSites);
}
