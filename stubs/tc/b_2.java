package tc;

import java.util.Map;

import okhttp3.Headers;

/** OkHttp's Headers.Companion under a minified name: u = Map.toHeaders() (Headers.of(map)). */
public class b_2 {
    public static Headers u(Map<String, String> headers) {
        return Headers.of(headers);
    }
}
