package consent;

/** UMP's provider of the consent information (get builds it). */
public interface Lifecycle {
    Object get();
}
