package af;

import com.liulishuo.okdownload.core.listener.DownloadListener3;

/**
 * OkDownload's DownloadListener3 under its minified name: the subclass gets started, connected,
 * progress, retry, and one of completed / canceled / error / warn at the end.
 */
public abstract class a_2 extends DownloadListener3 {
}
