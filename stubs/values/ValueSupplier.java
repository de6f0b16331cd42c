package values;

/** Stand-in for a Google Mobile Ads internal Dagger provider: get() hands out the value. */
public interface ValueSupplier {
    Object get();
}
