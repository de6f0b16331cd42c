package adoverlay;

import android.content.Intent;

/**
 * Stand-in for Google Mobile Ads (not served): what an ad's "open" gesture asks to launch, either a
 * preset intent or a URL with type, package, component and flags.
 */
public class LauncherIntentInfo {
    public boolean useUriLauncher;
    public LaunchListener launchListener;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String intentFlags;
}
