/*
 * Runs the app's bottom-navigation screen. onCreate inflates the layout, finds the NavController
 * tied to the nav host view or one of its ancestors, and links the bottom bar to it both ways: one
 * listener handles taps and the other follows destination changes. Text shared into the app takes
 * the same check at launch and in onNewIntent: an EXTRA_TEXT string that matches Patterns.WEB_URL
 * goes to MediaHelper.openUrl. onNewIntent can also shut the task down or select the downloads or
 * history tab, and onSupportNavigateUp either pops the back stack or rebuilds a task from
 * deep-link data and finishes. binding and navController are set in onCreate, and the later
 * methods throw an uninitialized-property exception if they read either one while it is still
 * null.
 */
package com.garvevo.videodownloader;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.CallbackDispatcher;
import app.injection.GeneratedComponentActivity;
import app.media.MediaHelper;
import app.navigation.NavBarDestinationListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.ActivityMainBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import lambdas.SharedLambdas;

import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MainActivity extends GeneratedComponentActivity {
    /**
     * Starts true and is cleared only by onNewIntent when a progress or history intent arrives;
     * because it is static, the value is shared by all instances in the process and survives when
     * the activity is recreated.
     */
    public static boolean skipStartup = true;
    /**
     * Set once in onCreate from the inflated layout; onNewIntent reads navView from it to switch
     * tabs.
     */
    public ActivityMainBinding binding;
    /**
     * The first non-null NavController found from the nav host view upward; onSupportNavigateUp
     * depends on it entirely.
     */
    public NavController navController;
    public final String TAG = "MainActivity";

    public MainActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        NavController foundController;
        String sharedText;
        boolean hasText;
        super.onCreate(bundle);
        // Inflated with no parent; the root must be a ConstraintLayout, because it is cast to one
        // as soon as the bottom bar is found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int i = R.id.nav_view;
        // The bottom bar is required: if nav_view is missing from the layout, control falls to the
        // final NullPointerException, which gives the resource name of the id.
        BottomNavigationView view = (BottomNavigationView) ViewBindings.findChildViewById(inflate, i);
        if (view != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            this.binding = new ActivityMainBinding(constraintLayout, constraintLayout, view, 24, 0);
            setContentView((ConstraintLayout) this.binding.root);
            View hostView;
            // On API 28 and later the platform lookup throws IllegalArgumentException for a
            // missing id; older versions use findViewById and make the same check by hand, so both
            // paths fail the same way.
            if (Build.VERSION.SDK_INT >= 28) {
                hostView = (View) ActivityCompat.requireViewById(this, R.id.nav_host_fragment_activity_main);
            } else {
                hostView = findViewById(R.id.nav_host_fragment_activity_main);
                if (hostView == null) {
                    throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                }
            }
            Intrinsics.checkNotNullExpressionValue(hostView, "requireViewById<View>(activity, viewId)");
            // Builds a lazy sequence that starts at the host view and steps with VIEW_PARENT, maps
            // each element with VIEW_NAV_CONTROLLER, drops nulls and pulls only the first element,
            // so the walk stops at the first controller it finds.
            Sequence viewSequence = SequencesKt.generateSequence(hostView, SharedLambdas.VIEW_PARENT);
            SharedLambdas controllerMapper = SharedLambdas.VIEW_NAV_CONTROLLER;
            Iterator iterator = SequencesKt.filterNotNull(SequencesKt.map(viewSequence, controllerMapper)).iterator();
            if (iterator.hasNext()) {
                foundController = (NavController) iterator.next();
            } else {
                foundController = null;
            }
            // If no element of the chain yields a controller, onCreate ends with the
            // IllegalStateException below and the activity is never usable.
            if (foundController != null) {
                this.navController = foundController;
                ActivityMainBinding currentBinding = this.binding;
                if (currentBinding != null) {
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) currentBinding.navView;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.navView");
                    NavController controller = this.navController;
                    if (controller != null) {
                        // Taps on the bar are handed to a CallbackDispatcher that holds the
                        // controller.
                        bottomNavigationView.setOnItemSelectedListener(new CallbackDispatcher(1, controller));
                        // The bar reaches the destination listener only through a WeakReference,
                        // so holding the listener does not strongly hold the view.
                        WeakReference weakReference = new WeakReference(bottomNavigationView);
                        NavBarDestinationListener destinationListener = new NavBarDestinationListener(weakReference, controller);
                        // The listener is added after navigation may already have a destination.
                        // Adding it calls it once with the back stack top, so the selected item
                        // matches from the start.
                        controller.addOnDestinationChangedListener(destinationListener);
                        ((ViewGroup) findViewById(R.id.container)).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
                        // Shared text is read only when the intent carries EXTRA_TEXT; a missing
                        // extra becomes an empty string, which the length check below treats like
                        // null.
                        Intent intent = getIntent();
                        if (intent != null && intent.hasExtra("android.intent.extra.TEXT")) {
                            sharedText = intent.getStringExtra("android.intent.extra.TEXT");
                        } else {
                            sharedText = "";
                        }
                        boolean isWebUrl = true;
                        // A URL is opened only when the text is non-empty and the whole string
                        // matches Patterns.WEB_URL; a bare web address passes, but the same
                        // address with words around it fails, because matches() needs the full
                        // string.
                        if (sharedText != null && sharedText.length() > 0) {
                            hasText = true;
                        } else {
                            hasText = false;
                        }
                        if (!hasText || !Patterns.WEB_URL.matcher(sharedText).matches()) {
                            isWebUrl = false;
                        }
                        if (isWebUrl) {
                            MediaHelper.openUrl(this, sharedText);
                            return;
                        }
                        // Text that is not a URL is ignored, and the screen stays as set up above.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362318");
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns true when Up was handled here, by popping the stack or by starting a new task and
     * finishing, and false when nothing was done.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        NavController controller = this.navController;
        if (controller != null) {
            // Position in the remaining deep-link id list, used to pick the argument bundle at the
            // same index.
            int index = 0;
            // The deep link handling below runs only for a one-destination back stack. Otherwise the else branch
            // pops the current destination.
            if (controller.getCurrentBackStackEntry() != null && controller.getPreviousBackStackEntry() == null) {
                Activity activity = this;
                Bundle bundle;
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        bundle = intent.getExtras();
                    } else {
                        bundle = null;
                    }
                } else {
                    bundle = null;
                }
                int[] intArray;
                if (bundle != null) {
                    // The deepLinkIds extra decides the path: without it the parent destination is
                    // reached by building a new task, and with it the stored deep-link stack is
                    // rebuilt.
                    intArray = bundle.getIntArray("android-support-nav:controller:deepLinkIds");
                } else {
                    intArray = null;
                }
                if (intArray == null) {
                    // Walk up to the first parent graph whose start destination is not the current one
                    NavDestination destination = controller.getCurrentDestination();
                    Intrinsics.checkNotNull(destination);
                    int destinationId;
                    NavGraph parent;
                    // Worked case: if destination 5 is the start of graph 3, and graph 3 is the
                    // start of root graph 1, the loop climbs past both and returns false at the
                    // root's null parent; if 5 is not graph 3's start, it stops at once with
                    // destination set to graph 3.
                    do {
                        destinationId = destination.getId();
                        parent = destination.getParent();
                        destination = parent;
                        if (destination == null) {
                            return false;
                        }
                    } while (parent.getStartDestinationId() == destinationId);
                    Bundle args = new Bundle();
                    // Only an intent with a data URI is passed on, under deepLinkIntent; if the
                    // graph also matches it as a deep link, the matched arguments plus the
                    // destination's default arguments are added.
                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                        NavGraph graph = controller.getGraph();
                        Intrinsics.checkNotNull(graph);
                        Intent intent1 = activity.getIntent();
                        Intrinsics.checkNotNullExpressionValue(intent1, "activity!!.intent");
                        NavDestination.DeepLinkMatch match = graph.matchDeepLink(new androidx.navigation.NavDeepLinkRequest(intent1));
                        if (match != null) {
                            args.putAll(match.getDestination().addInDefaultArgs(match.getMatchingArgs()));
                        }
                    }
                    // The new task ends at the parent found by the loop, and this activity
                    // finishes, so Up replaces it instead of leaving it under the new stack.
                    NavDeepLinkBuilder builder = new NavDeepLinkBuilder(controller);
                    int parentId = destination.getId();
                    builder.setDestination(parentId);
                    builder.setArguments(args);
                    builder.createTaskStackBuilder().startActivities();
                    if (activity != null) {
                        activity.finish();
                    }
                    return true;
                }
                // Deep link ids are present, but they are acted on only when the controller handled them.
                if (controller.saveState() == null || !controller.saveState().getBoolean("android-support-nav:controller:deepLinkHandled")) {
                    return false;
                }
                // From here the extras are known to hold deepLinkIds; they are read again and
                // copied into a mutable list so the last entry can be removed.
                Intrinsics.checkNotNull(activity);
                Intent intent2 = activity.getIntent();
                Bundle extras = intent2.getExtras();
                Intrinsics.checkNotNull(extras);
                int[] intArray2 = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                Intrinsics.checkNotNull(intArray2);
                int length = intArray2.length;
                ArrayList arrayList = new ArrayList(length);
                for (int id : intArray2) {
                    arrayList.add(Integer.valueOf(id));
                }
                // Optional argument bundles, one for each id and matched to it by index.
                ArrayList parcelableArrayList = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                if (arrayList.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // The last id is the destination the link opened; it is removed, and the last
                // bundle with it, so only its parents stay, for example ids [1, 4, 9] leave 9 here
                // and [1, 4] in the list.
                int intValue = ((Number) arrayList.remove(CollectionsKt.getLastIndex(arrayList))).intValue();
                if (parcelableArrayList != null) {
                    if (parcelableArrayList.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    Bundle bundle2 = (Bundle) parcelableArrayList.remove(CollectionsKt.getLastIndex(parcelableArrayList));
                }
                // A deep link of a single id has no parent left after the removal, so Up is not
                // handled.
                if (arrayList.isEmpty()) {
                    return false;
                }
                // The removed id is resolved either as the root graph itself or as a node
                // somewhere inside it.
                NavDestination d = controller.getGraph().getId() == intValue ? controller.getGraph() : controller.getGraph().findNode(intValue);
                // When the id names a graph, the id compared is that of the start destination of that
                // graph.
                if (d instanceof NavGraph) {
                    NavGraph.Companion graphCompanion = NavGraph.Companion;
                    intValue = NavGraph.findStartDestination((NavGraph) d).getId();
                }
                NavDestination currentDestination = controller.getCurrentDestination();
                boolean isCurrent;
                if (currentDestination != null && intValue == currentDestination.getId()) {
                    isCurrent = true;
                } else {
                    isCurrent = false;
                }
                // The stack is rebuilt only while the user is still on the destination the link
                // opened; from any other destination this returns false.
                if (!isCurrent) {
                    return false;
                }
                NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(controller);
                // The new task's arguments hold the original intent together with any saved
                // deepLinkExtras.
                Bundle bundle3 = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("android-support-nav:controller:deepLinkIntent", intent2));
                Bundle bundle4 = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                if (bundle4 != null) {
                    bundle3.putAll(bundle4);
                }
                deepLinkBuilder.setArguments(bundle3);
                // Rebuild the remaining deep link destinations with their arguments
                for (Object obj : arrayList) {
                    int nextIndex = index + 1;
                    // Stops the int counter from wrapping past Integer.MAX_VALUE into negative
                    // indexes.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int intValue2 = ((Number) obj).intValue();
                    // When bundles exist, id i gets bundle i; for example, the remaining ids [1,
                    // 4] get bundles 0 and 1 after the last one was removed.
                    Bundle destinationArgs = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
                    deepLinkBuilder.addDestination(intValue2, destinationArgs);
                    index = nextIndex;
                }
                // Starts the rebuilt stack and finishes this activity; the method then returns
                // true.
                deepLinkBuilder.createTaskStackBuilder().startActivities();
                activity.finish();
            } else {
                // An empty back stack leaves nothing to pop, so Up is not handled.
                if (controller.getCurrentBackStackEntry() == null) {
                    return false;
                }
                NavDestination currentDestination = controller.getCurrentDestination();
                Intrinsics.checkNotNull(currentDestination);
                // Up fails if either popping the current destination or the follow-up dispatch
                // reports false.
                if (!controller.popBackStack(currentDestination.getId(), true, false)) {
                    return false;
                }
            }
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    /**
     * Receives intents sent to the running instance; each intent takes just one path, checked in
     * this order: shutdown action, progress flag, history flag, shared text.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        boolean isHistory;
        String sharedText;
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        String str2 = this.TAG;
        Log.d(str2, "onNewIntent() called with: intent = " + intent);
        // The quit action of the download notification (NotificationReceiver) brings this activity
        // forward to shut the app down: the task is finished and removed.
        if ("com.garvevo.videodownloader.reciever.shutdownapp".equals(intent.getAction())) {
            finishAndRemoveTask();
            return;
        }
        int i = 0;
        // Defaults to the downloads tab; only the history branch changes it.
        int selectedItemId = R.id.navigation_downloads;
        BottomNavigationView bottomNavigationView = null;
        // KEY_IS_PROGRESS wins when both flags are set, because it is checked first.
        if (intent.getBooleanExtra("KEY_IS_PROGRESS", false)) {
            // Both tab-selecting paths clear skipStartup before they switch tabs.
            skipStartup = false;
            ActivityMainBinding currentBinding = this.binding;
            if (currentBinding != null) {
                bottomNavigationView = (BottomNavigationView) currentBinding.navView;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            if (intent.getBooleanExtra("KEY_IS_HISTORY", false)) {
                isHistory = true;
            } else {
                isHistory = false;
            }
            if (isHistory) {
                skipStartup = false;
                selectedItemId = R.id.navigation_history;
                ActivityMainBinding currentBinding2 = this.binding;
                if (currentBinding2 != null) {
                    bottomNavigationView = (BottomNavigationView) currentBinding2.navView;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // The same shared-text URL check as in onCreate; here i serves as the non-empty
                // flag.
                if (!intent.hasExtra("android.intent.extra.TEXT")) {
                    sharedText = "";
                } else {
                    sharedText = intent.getStringExtra("android.intent.extra.TEXT");
                }
                if (sharedText != null && sharedText.length() > 0) {
                    i = 1;
                }
                if (i != 0 && Patterns.WEB_URL.matcher(sharedText).matches()) {
                    MediaHelper.openUrl(this, sharedText);
                    return;
                }
                return;
            }
        }
        // Reached only from the progress and history branches; setSelectedItemId acts like a tap,
        // so the item listener set in onCreate moves the navigation as well.
        bottomNavigationView.setSelectedItemId(selectedItemId);
    }
}
