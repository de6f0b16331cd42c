package app.presenter;

/** A screen that ActionClickListener kind 1 reloads (a merged library widget; not used by the app). */
public interface Presenter {
    void reload();
}
