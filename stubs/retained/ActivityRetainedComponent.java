package retained;

/** Hilt's ActivityRetainedComponent under the name the app's retained component implements. */
public interface ActivityRetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
