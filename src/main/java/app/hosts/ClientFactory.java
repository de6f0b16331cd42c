/*
 * Holds the app context, a long-lived IO scope for hosts-list jobs, and the hosts set those jobs
 * publish. hosts is volatile, so a set assigned on a worker thread is seen by readers on other
 * threads without locking.
 */
package app.hosts;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Owner of the ad-hosts list work (the browser holds it as its ad blocker). Its scope runs on the
 * IO dispatcher and lives as long as the app; one failed job does not cancel the others.
 */
public final class ClientFactory {
    public final Context context;

    public final CoroutineScope coroutineScope;

    /** The ad hosts, from the cache or the bundled list; empty until HostsParseTask has run. */
    public volatile Set<String> hosts = Collections.emptySet();

    public ClientFactory(Context context) {
        this.context = context;
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }
}
