package pe;

import android.content.Context;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadConnection;

/**
 * OkDownload's OkDownload with its Builder merged, under the minified name HpDownloadManager uses:
 * new g_2(context) = new OkDownload.Builder(context), d = connectionFactory, a() = build, static
 * i = the installed instance. a() also installs the built OkDownload as the library's singleton
 * (OkDownload.setSingletonInstance, which throws IllegalArgumentException "OkDownload must be
 * null." when one is already set); a static field write alone cannot reach the library.
 */
public class g_2 {
    public static volatile g_2 i;

    public DownloadConnection.Factory d;

    private final OkDownload.Builder builder;

    public final OkDownload okDownload;

    public g_2(Context context) {
        this.builder = new OkDownload.Builder(context);
        this.okDownload = null;
    }

    private g_2(OkDownload okDownload) {
        this.builder = null;
        this.okDownload = okDownload;
    }

    public g_2 a() {
        if (d != null) {
            builder.connectionFactory(d);
        }
        OkDownload built = builder.build();
        OkDownload.setSingletonInstance(built);
        return new g_2(built);
    }
}
