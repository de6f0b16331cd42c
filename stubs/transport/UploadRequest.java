package transport;

import java.net.URL;

/**
 * Stand-in for Google datatransport (not served): one batch upload request of the CCT backend,
 * the endpoint URL, the payload handed to the backend's encoder and an optional API key.
 */
public final class UploadRequest {
    public final URL url;
    public final Object payload;
    public final String apiKey;

    public UploadRequest(URL url, Object payload, String apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
