/*
 * Holds the SiteRepository that HistoryInsertTask writes through and the scope those tasks are
 * launched on; both are set once in the constructor.
 */
package app.history;

import app.data.SiteRepository;
import app.network.HttpClientFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Singleton (DI id 15) behind the browser's history writes: BrowserWebClient launches a
 * HistoryInsertTask on scope for every visited page. scope lives as long as the app, runs on IO,
 * and one failed write does not cancel the others.
 */
public final class HistoryViewModel {

    public final HttpClientFactory okHttpClient;

    public final SiteRepository siteRepository;

    public final CoroutineScope scope;

    public HistoryViewModel(HttpClientFactory okHttpClient, SiteRepository siteRepository) {
        // A null argument fails here with a NullPointerException naming the parameter, before any
        // field is set.
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(siteRepository, "siteRepository");
        this.okHttpClient = okHttpClient;
        this.siteRepository = siteRepository;
        // With no parent job, no screen's cancellation reaches this scope; jobs run on IO worker
        // threads.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }
}
