package adoverlay;

/** Stand-in for Google Mobile Ads (not served): told when an ad overlay started its intent. */
public interface OverlayListener {
    void onIntentStarted();
}
