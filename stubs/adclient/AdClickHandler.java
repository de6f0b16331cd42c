package adclient;

/** Stand-in for Google Mobile Ads (not served): the ad-click listener an overlay carries. */
public interface AdClickHandler {
    void handleClick();
}
