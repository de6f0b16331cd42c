/*
 * Turns a failure report into one warning-level log line under logTag, written as source, a colon,
 * the message, then url=. For example, source "Error From OkDownload", message "timeout" and url
 * "x" give "Error From OkDownload: timeout, url=x". Nothing in report suspends, so its caller
 * continues at once.
 */
package app.reporting

import android.content.Context
import android.util.Log
import app.network.HttpClientFactory

/**
 * Singleton (DI id 14) that takes failure reports: a page whose video could not be fetched
 * (download dialog, "User Reported L0") and a download that failed ("Error From OkDownload").
 * The backend the reports went to is not in the tree (no address anywhere in the code), so a
 * report is written to the log only and nothing is sent.
 */
class ReportingRepository(
    val context: Context,
    val okHttpClient: HttpClientFactory,
) {
    private val logTag = "ReportingRepository"

    suspend fun report(url: String, message: String, source: String) {
        Log.w(logTag, "$source: $message, url=$url")
    }
}
