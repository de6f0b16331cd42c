package adclient;

/**
 * Stand-in for the Google Mobile Ads client registry: instance.clientFactory is the factory of
 * remote clients (here a plain placeholder; AdLoaderRequest makes the clients itself).
 */
public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final Object clientFactory = new Object();
}
