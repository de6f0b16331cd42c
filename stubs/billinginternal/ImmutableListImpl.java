package billinginternal;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's bundled immutable list: EMPTY is the empty list handed to listeners. */
public final class ImmutableListImpl {
    public static final List EMPTY = Collections.emptyList();

    private ImmutableListImpl() {}
}
