package components;

/**
 * Hilt's GeneratedComponentManager under a readable name: generatedComponent() gives the
 * component of the holder.
 */
public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
