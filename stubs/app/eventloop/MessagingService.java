package app.eventloop;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx.coroutines DefaultExecutor (the shared thread that runs delays) under an invented name:
 * schedule = scheduleResumeAfterDelay (resumes the continuation after timeMillis).
 */
public final class MessagingService {
    public static final MessagingService INSTANCE = new MessagingService();

    private MessagingService() {}

    public void schedule(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        kotlinx.coroutines.DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }
}
