package app.widgets;

/** The up-navigating widget of ActionClickListener kind 3 (a merged library widget; not used by the app). */
public interface Navigator {
    void navigateUp();
}
