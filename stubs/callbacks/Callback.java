package callbacks;

/**
 * Switch-lambda callback (kind, owner). Kind 1 is the one app.support.TaggedHolder (kind 20)
 * registers with its host; no case body is in the tree and nothing in it fires the callback.
 */
public final class Callback {
    public final int kind;
    public final Object owner;

    public Callback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
