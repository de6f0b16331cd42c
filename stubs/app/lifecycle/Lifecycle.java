package app.lifecycle;

/** Glide's FactoryPools.Resetter: reset(item) clears a pooled object before it is reused. */
public interface Lifecycle {
    void reset(Object item);
}
