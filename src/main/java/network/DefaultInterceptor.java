/*
 * A pass-through OkHttp interceptor shared as one INSTANCE. It forwards the chain's own request
 * and returns the chain's response, and any IOException from later stages propagates to the
 * caller.
 */
package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor HpDownloadManager adds to its copy of the HTTP client builder. Nothing in the app
 * says it changes requests, so it passes each request on unchanged.
 */
public final class DefaultInterceptor implements Interceptor {
    public static final DefaultInterceptor INSTANCE = new DefaultInterceptor();

    private DefaultInterceptor() {}

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
