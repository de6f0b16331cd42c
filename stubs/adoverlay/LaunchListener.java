package adoverlay;

/** Stand-in for Google Mobile Ads (not served): told how an ad's launcher intent went. */
public interface LaunchListener {
    void onLaunchResult(int result);

    void onLaunched(boolean launched);
}
