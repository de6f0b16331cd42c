package adclient;

/**
 * Stand-in for a Google Mobile Ads internal flag; defaultValue is its value (the stand-in keeps
 * every flag at its default).
 */
public class AdFlag {
    public final Object defaultValue;

    public AdFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
