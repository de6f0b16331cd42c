package consent;

/** A dependency provider of UMP's component. */
public interface Provider {
    Object get();
}
