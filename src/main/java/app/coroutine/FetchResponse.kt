/*
 * Runs a blocking OkHttp call on the IO dispatcher, then resumes the caller on its own dispatcher
 * with the response.
 */
package app.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Runs [request] with [client] on the IO dispatcher and returns the open response (the caller
 * closes it). Failures throw as OkHttp's execute does.
 */
suspend fun FetchResponse(client: OkHttpClient, request: Request): Response =
    withContext(Dispatchers.IO) {
        // execute blocks until headers arrive, which is why it runs inside
        // withContext(Dispatchers.IO).
        client.newCall(request).execute()
    }
