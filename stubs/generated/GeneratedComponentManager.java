package generated;

/** Hilt's GeneratedComponentManager under the name the app's Hilt bases implement. */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager {
}
