package d4;

/** Glide's ArrayPool under its minified name: g = put. */
public interface h_2 extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
    default void g(Object array) {
        put(array);
    }
}
