package generated;

/** Hilt's GeneratedComponent marker under the name the app's components implement. */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
