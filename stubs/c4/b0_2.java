package c4;

/** Glide's engine Initializable under its minified name: b = initialize. */
public interface b0_2 extends com.bumptech.glide.load.engine.Initializable {
    void b();

    @Override
    default void initialize() {
        b();
    }
}
