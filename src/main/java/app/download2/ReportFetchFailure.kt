package app.download2

import app.browser.BrowserViewModel
import app.reporting.ReportingRepository

suspend fun reportFetchFailure(
    reporter: ReportingRepository, videoInfoSource: BrowserViewModel?
) {
    // With no view model or video info loaded, an empty URL is reported.
    reporter.report(
        videoInfoSource?.videoInfo?.value?.fromUrl.orEmpty(),
        "Failed To Fetch Video from Resources",
        "User Reported L0"
    )
}
