package values;

/** Stand-in for Google Mobile Ads: holder of the constant DefaultValue. */
public final class Values {
    public static final DefaultValue DEFAULT = new DefaultValue();

    private Values() {}
}
