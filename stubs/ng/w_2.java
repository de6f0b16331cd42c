package ng;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp's OkHttpClient.Builder(client) (= client.newBuilder()) under its minified name: c = its
 * interceptors. OkHttp's Builder is final, so this holds one; new x_2(w_2) builds from it.
 */
public class w_2 {
    public final OkHttpClient.Builder builder;

    public final List<Interceptor> c;

    public w_2(OkHttpClient client) {
        this.builder = client.newBuilder();
        this.c = builder.interceptors();
    }
}
