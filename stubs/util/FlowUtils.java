package util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * OkHttp's Call.execute() under the invented name app.net.FlowCollectSuspend calls it by:
 * fastCollectFlow(call) runs the prepared call and gives its Response.
 */
public final class FlowUtils {
    private FlowUtils() {}

    public static Response fastCollectFlow(Call call) throws IOException {
        return call.execute();
    }
}
