package ng;

import okhttp3.Headers;
import okhttp3.Request;

/** OkHttp's Request.Builder under its minified name: f = url, c = headers, a = build. */
public class z_2 extends Request.Builder {
    public z_2() {
        super();
    }

    public z_2 f(String url) {
        url(url);
        return this;
    }

    public z_2 c(Headers headers) {
        headers(headers);
        return this;
    }

    public Request a() {
        return build();
    }
}
