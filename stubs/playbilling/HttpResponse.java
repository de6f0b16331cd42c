package playbilling;

/**
 * A Play Billing internal response type under a readable name (Play Billing is not served). Only
 * the type is used so far: it is the unused argument of consentcallbacks.SelectionCallback, which
 * the UMP stand-in leaves null. Not final, so other roles can be added.
 */
public class HttpResponse {
}
