/*
 * Fetches search completions from Google's suggest endpoint and returns their texts.
 * querySuggestions builds the URL from the trimmed, URL-encoded query and runs the call on the IO
 * dispatcher through executeCall. It then pull-parses the XML reply and collects the first
 * attribute of each suggestion element until the document ends or limit items are gathered. Any
 * Exception is logged, and whatever was collected so far is returned, so the caller always gets a
 * list.
 */
package app.search

import android.util.Log
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.executeCall
import app.network.HttpClientFactory
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class GoogleSuggestionsClient(private val client: HttpClientFactory) {
    private val logTag = "GoogleSearchSuggestions"
    private val searchUrl = "https://suggestqueries.google.com/complete/search?client=toolbar&q="
    private val suggestionTag = "suggestion"

    suspend fun querySuggestions(query: String, limit: Int): List<String> {
        val suggestions = mutableListOf<String>()
        try {
            val encodedQuery = searchUrl + URLEncoder.encode(query.trim(), "UTF-8")
            val request = Request.Builder().url(encodedQuery).build()
            val response = withContext(Dispatchers.IO) {
                executeCall(client, request) as okhttp3.Response
            }
            // use closes the response when parsing fails too.
            response.use {
                val parser = XmlPullParserFactory.newInstance().apply { isNamespaceAware = false }.newPullParser()
                parser.setInput(response.body?.charStream())

                var event = parser.eventType
                // With a limit of zero or less the loop never runs, so nothing is parsed even
                // though the request was made.
                while (event != XmlPullParser.END_DOCUMENT && suggestions.size < limit) {
                    if (event == XmlPullParser.START_TAG && parser.name.equals(suggestionTag, ignoreCase = false)) {
                        val result = parser.getAttributeValue(0)
                        suggestions.add(result)
                    }
                    event = parser.next()
                }
            }
        } catch (e: Exception) {
            Log.e(logTag, "getResponse: Exception $e")
        }
        return suggestions
    }
}
