package app.eventloop;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx.coroutines DefaultExecutor (the shared thread that runs delays; internal to the library):
 * schedule = scheduleResumeAfterDelay (resumes the continuation after timeMillis).
 */
public final class DefaultExecutor {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    private DefaultExecutor() {}

    public void schedule(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        kotlinx.coroutines.DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }
}
