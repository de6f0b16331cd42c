package transfer;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * OkDownload's DownloadConnection.Connected under the readable name and member names the code
 * uses; each Connected member hands on to them: getInputStream = getBody, getResponseHeaderFields
 * = getResponseHeaders, getResponseHeaderField = getHeader, getRedirectLocation =
 * getContentEncoding.
 */
public interface HttpResponse extends DownloadConnection.Connected {
    InputStream getBody() throws IOException;

    Map getResponseHeaders();

    String getHeader(String name);

    String getContentEncoding();

    @Override
    default InputStream getInputStream() throws IOException {
        return getBody();
    }

    @Override
    default Map<String, List<String>> getResponseHeaderFields() {
        return getResponseHeaders();
    }

    @Override
    default String getResponseHeaderField(String name) {
        return getHeader(name);
    }

    @Override
    default String getRedirectLocation() {
        return getContentEncoding();
    }
}
