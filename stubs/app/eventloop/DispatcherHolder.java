package app.eventloop;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under readable names the code reads: io / IO / dispatcher = Dispatchers.IO. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    public static final CoroutineDispatcher IO = io;

    /** Dispatchers.IO under the name the settings' clear-history launch reads. */
    public static final CoroutineDispatcher dispatcher = io;

    /** Dispatchers.IO: the blocking playlist requests of app.media.MediaSupport run on it. */
    public static final CoroutineDispatcher background = io;

    /** Dispatchers.IO: the download dialog's failure report runs on it. */
    public static final CoroutineDispatcher BACKGROUND = io;

    /** Dispatchers.Default: the browser's video detection runs on it. */
    public static final CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();

    private DispatcherHolder() {}
}
