package app.datastore;

/** DataStore's Message.Update under an invented name: deferred = its ack, completed when the update is done or dropped. */
public final class CancelParent extends StoreMessage {
    public final Object deferred;

    public CancelParent(Object deferred) {
        this.deferred = deferred;
    }
}
