package tasks;

/**
 * R8 merged interface: Play services' SuccessContinuation (then = the next task from a result), as
 * app.support.TaggedHolder implements it; also the type of Firebase Messaging's Metadata that
 * app.messaging.TokenStoreTask passes on.
 */
public interface TaskProvider {
    TaskResult then(Object result);
}
