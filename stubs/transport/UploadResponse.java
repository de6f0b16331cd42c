package transport;

import java.net.URL;

/**
 * Stand-in for Google datatransport (not served): the answer to one upload, the HTTP status, the
 * redirect target (null when none) and how long the server asks to wait before the next upload.
 */
public final class UploadResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public UploadResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
