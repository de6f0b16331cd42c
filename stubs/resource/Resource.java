package resource;

/**
 * Glide's engine Resource under the name the app's transform.ValueTransformer uses, with the same
 * members: a decoded value with its class, size in bytes and recycle hook.
 */
@SuppressWarnings("rawtypes")
public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
