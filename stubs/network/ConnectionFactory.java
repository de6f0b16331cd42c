package network;

import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;

import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * OkDownload's DownloadOkHttp3Connection.Factory under the name the code uses: client = the
 * OkHttpClient the connections are made with. The library keeps its client private and builds it
 * once from a builder, so the client's builder (same pool, dispatcher and settings) is handed to
 * the library before the first connection; unset, the library uses a default client.
 */
public class ConnectionFactory extends DownloadOkHttp3Connection.Factory {
    public OkHttpClient client;

    private boolean applied;

    @Override
    public DownloadConnection create(String url) throws IOException {
        synchronized (this) {
            if (!applied && client != null) {
                setBuilder(client.newBuilder());
                applied = true;
            }
        }
        return super.create(url);
    }
}
