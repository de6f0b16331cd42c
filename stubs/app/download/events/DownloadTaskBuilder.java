package app.download.events;

import com.liulishuo.okdownload.DownloadTask;

import java.util.List;
import java.util.Map;

/**
 * OkDownload's DownloadTask.Builder(url, parentPath, filename) under the name the code uses, with
 * the priority and header map as fields the code sets directly; build applies them.
 */
public class DownloadTaskBuilder extends DownloadTask.Builder {
    public int priority;

    public Map<String, List<String>> headers;

    public DownloadTaskBuilder(String url, String parentPath, String filename) {
        super(url, parentPath, filename);
    }

    @Override
    public DownloadTask build() {
        setPriority(priority);
        if (headers != null) {
            setHeaderMapFields(headers);
        }
        return super.build();
    }
}
