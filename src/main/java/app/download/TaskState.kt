/*
 * Plain int constants, inlined where they are used, plus a lookup from a state to its printable
 * name.
 */
package app.download

/**
 * States of an [HpDownloadTask], stored unboxed in its int `state` field as ordinal + 1 (0 stands
 * for none). TsMergeTask writes ERROR for a failed merge; FAILED (an unusable url or stream) is the
 * same state as ERROR, so SaveDownloadInfo's ERROR check catches it.
 */
object TaskState {
    const val IDLE = 1
    const val PREPARED = 2
    const val QUEUED = 3
    const val RUNNING = 4
    const val PAUSED = 5
    const val CANCELED = 6
    const val COMPLETED = 7
    const val MERGING = 8
    const val ERROR = 9
    /**
     * Because FAILED equals ERROR, name(FAILED) returns "ERROR", and there is no separate FAILED
     * name.
     */
    const val FAILED = ERROR

    /** The name of a state, as HpDownloadTask.toString prints it. */
    @JvmStatic
    fun name(state: Int): String = when (state) {
        // Worked: state 0 (none) or any value outside 1..9 falls to the else branch and yields the
        // text "null".
        IDLE -> "IDLE"
        PREPARED -> "PREPARED"
        QUEUED -> "QUEUED"
        RUNNING -> "RUNNING"
        PAUSED -> "PAUSED"
        CANCELED -> "CANCELED"
        COMPLETED -> "COMPLETED"
        MERGING -> "MERGING"
        ERROR -> "ERROR"
        else -> "null"
    }
}
