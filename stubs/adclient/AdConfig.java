package adclient;


/**
 * Stand-in for Google Mobile Ads (not served): the SDK's flag reader. flags.get(flag) gives the
 * flag's default value, since no remote flags are ever loaded.
 */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    public final Flags flags = new Flags();

    private AdConfig() {}

    public static final class Flags {
        public Object get(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
