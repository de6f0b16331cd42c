package options;

/**
 * Stand-in for Google Mobile Ads VideoOptions and its Builder (merged): `new AdRequestOptions(1)`
 * is the builder, enabled = setStartMuted, and `new AdRequestOptions(builder)` = builder.build().
 */
public class AdRequestOptions {
    public boolean enabled;

    public AdRequestOptions(int kind) {
        // Starts false and ignores kind; VideoOptions.Builder's startMuted defaults to true.
        this.enabled = false;
    }

    public AdRequestOptions(AdRequestOptions builder) {
        this.enabled = builder.enabled;
    }
}
