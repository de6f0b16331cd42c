package buffering;

/** kotlinx.coroutines.channels.BufferOverflow's constants under a readable name. */
public final class BufferOverflow {
    public static final kotlinx.coroutines.channels.BufferOverflow SUSPEND =
            kotlinx.coroutines.channels.BufferOverflow.SUSPEND;

    private BufferOverflow() {}
}
