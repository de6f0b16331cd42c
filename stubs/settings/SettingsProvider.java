package settings;

/**
 * Stand-in for Firebase Messaging's GmsRpc (the topic subscription call to Play services), named
 * only as a type by app.messaging.TokenStoreTask.
 */
public interface SettingsProvider {
}
