package consent;

/** Stand-in for UMP's consent status holder; named only as a type. */
public class ConsentStatus {
}
