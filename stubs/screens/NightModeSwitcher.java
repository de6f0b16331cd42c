package screens;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompatDelegate.setDefaultNightMode under the name the theme preference calls. */
public final class NightModeSwitcher {
    private NightModeSwitcher() {}

    public static void setMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
