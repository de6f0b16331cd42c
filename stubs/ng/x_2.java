package ng;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** OkHttp's OkHttpClient under its minified name: new x_2(builder) = builder.build(), a = newCall. */
public class x_2 extends OkHttpClient {
    public x_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    public x_2(w_2 builder) {
        super(builder.builder);
    }

    public Call a(Request request) {
        return newCall(request);
    }
}
