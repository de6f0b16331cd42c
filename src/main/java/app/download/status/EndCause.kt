/*
 * Examples: (ERROR, true) gives PAUSE_REQUEST, (COMPLETED, false) gives PRE_SUCCESS, (FILE_BUSY,
 * false) gives ERROR, and (null, false) gives null. of never yields COMPLETED or PAUSED.
 */
package app.download.status

/**
 * Why an HLS task's segment batch ended, as QueueEndHandler decides on it. [of] derives it from
 * OkDownload's cause of the last segment that ended and whether a pause was asked for.
 */
enum class EndCause {
    COMPLETED,
    ERROR,
    CANCELED,
    PAUSED,

    /** Every segment is downloaded: the segments are ready to be merged. */
    PRE_SUCCESS,

    /** The batch was stopped to pause the task. */
    PAUSE_REQUEST;

    companion object {
        /**
         * A pause request wins over any cause. A last segment that completed means the batch ran
         * to its end (PRE_SUCCESS); a cancel stays CANCELED; every other OkDownload cause is an
         * ERROR. No cause at all gives null.
         */
        @JvmStatic
        fun of(lastCause: com.liulishuo.okdownload.core.cause.EndCause?, pauseRequested: Boolean): EndCause? = when {
            // Checked first, so the cancel that a pause's stop causes still reads as a pause.
            pauseRequested -> PAUSE_REQUEST
            lastCause == null -> null
            lastCause == com.liulishuo.okdownload.core.cause.EndCause.COMPLETED -> PRE_SUCCESS
            lastCause == com.liulishuo.okdownload.core.cause.EndCause.CANCELED -> CANCELED
            else -> ERROR
        }
    }
}
