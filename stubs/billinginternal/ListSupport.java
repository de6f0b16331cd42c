package billinginternal;

/** Stand-in for Play Billing's bundled list helpers. */
public final class ListSupport {
    public static final ListCursor EMPTY_CURSOR = ListCursor.empty();

    private ListSupport() {}
}
