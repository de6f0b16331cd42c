package pool;

/**
 * androidx.core.util.Pools.SimplePool under a readable name: `new ObjectPool(10, 1)` =
 * SimplePool(10) (the second argument is the merged class's kind).
 */
public class ObjectPool<T> extends androidx.core.util.Pools.SimplePool<T> {
    public final int kind;

    public ObjectPool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
