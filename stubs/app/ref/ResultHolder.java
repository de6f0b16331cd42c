package app.ref;

/** Kotlin's Ref.ObjectRef (a mutable box a lambda writes into) under a readable name: value = element. */
public final class ResultHolder {
    public Object value;
}
