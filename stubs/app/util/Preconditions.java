package app.util;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.g0_2;

/**
 * MutableStateFlow under the name the browser code calls, and the app's list of hosts whose videos
 * may not be downloaded.
 */
public final class Preconditions {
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
}
