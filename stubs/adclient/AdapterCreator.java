package adclient;

/**
 * Stand-in for the Google Mobile Ads mediation adapter creator; it creates nothing here.
 */
public class AdapterCreator {
}
