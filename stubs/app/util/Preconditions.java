package app.util;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.g0_2;

/**
 * Kotlin's Intrinsics and two coroutine factories under the names the browser code calls, plus the
 * app's list of hosts whose videos may not be downloaded.
 */
public final class Preconditions extends app.checks.Preconditions {
    private Preconditions() {}

    /**
     * Hosts where the browser shows the "download not allowed" notice instead of looking for
     * videos. A page host containing any of the first three entries matches.
     */
    public static final String[] restrictedHosts = {"youtube.com", "youtu.be", "youtube-nocookie.com"};

    /** MutableStateFlow(value). */
    public static g0_2 mutableStateFlow(Object value) {
        return g0_2.of(StateFlowKt.MutableStateFlow(value));
    }

    /** SupervisorJob(). */
    public static CompletableJob supervisorJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** FlowBinding's checkMainThread(): throws when not called on the main thread. */
    public static void checkMainThread() {
        reactivecircus.flowbinding.common.CheckMainThreadKt.checkMainThread();
    }
}
