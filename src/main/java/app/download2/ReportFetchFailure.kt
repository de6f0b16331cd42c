/*
 * Reports a failed video fetch along with the source page's URL, and wraps that call as a suspend
 * block that Java code can construct and launch.
 */
package app.download2

import app.browser.BrowserViewModel
import app.reporting.ReportingRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun reportFetchFailure(
    reporter: ReportingRepository, videoInfoSource: BrowserViewModel?
) {
    // Empty string when the source, its videoInfo, its value or fromUrl is null.
    reporter.report(
        videoInfoSource?.videoInfo?.value?.fromUrl.orEmpty(),
        "Failed To Fetch Video from Resources",
        "User Reported L0"
    )
}

/** reportFetchFailure as a block the Java jobs launch: new ReportFetchFailure(reporter, source, null). */
class ReportFetchFailure(
    private val reporter: ReportingRepository,
    private val videoInfoSource: BrowserViewModel?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reportFetchFailure(reporter, videoInfoSource)
    }
}
