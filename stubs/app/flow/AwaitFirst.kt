package app.flow

import okhttp3.Call
import okhttp3.Response

/** Runs the prepared OkHttp call and gives its response (what app.startup.StartupTask awaits). */
fun Call.awaitFirst(): Response = execute()
