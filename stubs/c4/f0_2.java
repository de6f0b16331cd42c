package c4;

/**
 * Glide's engine Resource under its minified name: a = get, d = getSize, e = getResourceClass,
 * f = recycle. An implementation is a Glide Resource.
 */
@SuppressWarnings("rawtypes")
public interface f0_2 extends com.bumptech.glide.load.engine.Resource {
    Object a();

    int d();

    Class e();

    void f();

    @Override
    default Object get() {
        return a();
    }

    @Override
    default int getSize() {
        return d();
    }

    @Override
    default Class getResourceClass() {
        return e();
    }

    @Override
    default void recycle() {
        f();
    }
}
