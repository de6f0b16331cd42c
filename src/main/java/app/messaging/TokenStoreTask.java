/*
 * Builds a MessagingService when called, first obtaining an AppIdStore shared through a static
 * weak reference. The existing store is reused while something still holds it strongly; otherwise
 * a new store is created over the app-id shared preferences and published for later calls.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import prefs.PreferenceStore;
import settings.SettingsProvider;
import tasks.TaskProvider;

public final class TokenStoreTask implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final TaskProvider taskProvider;
    public final SettingsProvider settings;

    public TokenStoreTask(Context context, TaskProvider taskProvider, SettingsProvider settings, FirebaseMessaging firebaseMessaging, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.taskProvider = taskProvider;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService scheduledExecutorService = this.executor;
        FirebaseMessaging firebaseMessaging = this.messaging;
        TaskProvider taskProvider = this.taskProvider;
        SettingsProvider settings = this.settings;
        AppIdStore appIdStore = null;
        // Holding the class lock makes the check and the creation one step, so concurrent calls
        // end up with the same store.
        synchronized (AppIdStore.class) {
            WeakReference weakReference = AppIdStore.instanceRef;
            if (weakReference != null) {
                // get() returns null once the earlier store has been garbage collected, which
                // leads to creating a new one.
                appIdStore = (AppIdStore) weakReference.get();
            }
            if (appIdStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                AppIdStore newStore = new AppIdStore(sharedPreferences, scheduledExecutorService);
                synchronized (newStore) {
                    // store is assigned under the new instance's lock, which readToken also takes,
                    // because the constructor leaves it unset.
                    newStore.store = PreferenceStore.create(sharedPreferences, scheduledExecutorService);
                }
                AppIdStore.instanceRef = new WeakReference(newStore);
                appIdStore = newStore;
            }
        }
        return new MessagingService(firebaseMessaging, taskProvider, appIdStore, settings, context, scheduledExecutorService);
    }
}
