package network;

import okhttp3.Interceptor;

/** OkHttp's Interceptor under the name the code uses. */
public interface RequestInterceptor extends Interceptor {
}
