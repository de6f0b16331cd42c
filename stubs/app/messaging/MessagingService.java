package app.messaging;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledExecutorService;

import settings.SettingsProvider;
import tasks.TaskProvider;

/**
 * Stand-in for Firebase Messaging's TopicsSubscriber (package-private in the library), as
 * TokenStoreTask builds it: holds the messaging instance, its helpers and the topics store.
 */
public final class MessagingService {
    public final FirebaseMessaging messaging;
    public final TaskProvider metadata;
    public final AppIdStore store;
    public final SettingsProvider rpc;
    public final Context context;
    public final ScheduledExecutorService executor;

    public MessagingService(FirebaseMessaging messaging, TaskProvider metadata, AppIdStore store, SettingsProvider rpc, Context context, ScheduledExecutorService executor) {
        this.messaging = messaging;
        this.metadata = metadata;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.executor = executor;
    }
}
