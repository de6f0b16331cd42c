/*
 * All client settings come from the builder handed to the constructor. The class adds only invoke,
 * so Kotlin code can call the client like a function to get an unexecuted Call.
 */
package app.network;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's one HTTP client (DI id 9, "okHttpClient"): an OkHttpClient, so it goes wherever the
 * code hands it to OkHttp, Glide or OkDownload. The code also names it http.HttpClientFactory,
 * net.HttpClientFactory, network.HttpClientFactory and app.net.HttpClientFactory; this is the one
 * class behind those names.
 */
public class HttpClientFactory extends OkHttpClient {

    public HttpClientFactory(OkHttpClient.Builder builder) {
        super(builder);
    }

    /** source(request) in Kotlin (app.startup.StartupTask): the call for request. */
    public final Call invoke(Request request) {
        return newCall(request);
    }
}
