package adoverlay;

/**
 * Stand-in for Google Mobile Ads (not served): the ad event listener an overlay carries;
 * onLaunchedDirectly is told when the overlay is launched directly.
 */
public interface AdEventListener {
    void onLaunchedDirectly();
}
