package transfer;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

/**
 * OkDownload's DownloadConnection under the readable name and member names the code uses; each
 * DownloadConnection member hands on to them: addHeader = setHeader, setRequestMethod("HEAD") =
 * requestHead, release = close2, getRequestProperties = getHeaders.
 */
public interface HttpClientRequest extends DownloadConnection {
    @Override
    HttpResponse execute() throws IOException;

    void setHeader(String name, String value);

    boolean requestHead();

    void close2();

    Map getHeaders();

    @Override
    default void addHeader(String name, String value) {
        setHeader(name, value);
    }

    /** Only HEAD is supported by the code's connection (the only method OkDownload switches to). */
    @Override
    default boolean setRequestMethod(String method) throws ProtocolException {
        return "HEAD".equals(method) && requestHead();
    }

    @Override
    default void release() {
        close2();
    }

    @Override
    default Map<String, List<String>> getRequestProperties() {
        return getHeaders();
    }

    @Override
    default String getRequestProperty(String key) {
        Object values = getHeaders().get(key);
        return values instanceof List && !((List) values).isEmpty() ? (String) ((List) values).get(0) : null;
    }
}
