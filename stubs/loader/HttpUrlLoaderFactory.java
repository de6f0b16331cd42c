package loader;

/**
 * Glide's okhttp3-integration OkHttpUrlLoader.Factory under the name the app's Glide module
 * builds: GlideUrl loads go through the given OkHttp call factory.
 */
public class HttpUrlLoaderFactory extends com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory {
    public HttpUrlLoaderFactory(okhttp3.Call.Factory client) {
        super(client);
    }
}
