package app.settings;

import app.presenter.Presenter;

/** The reloadable screen of ActionClickListener kind 1 (a merged library widget; not used by the app). */
public abstract class SettingsFragment implements Presenter {
    public static final int REQUEST_CODE = 0;
}
