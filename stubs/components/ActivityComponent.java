package components;

/**
 * Hilt's ActivityComponent under the name the app's activity component implements, together with
 * the entry point Hilt's DefaultViewModelFactories reads from every activity component (the
 * app's generated ActivityC interface carries both).
 */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
