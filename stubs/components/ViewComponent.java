package components;

/** Hilt's ViewComponent under the name the app's view components implement. */
public interface ViewComponent extends dagger.hilt.android.components.ViewComponent {
}
