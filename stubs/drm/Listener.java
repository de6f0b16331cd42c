package drm;

/** Media3's DefaultDrmSession as its manager reports a provisioning failure to it (state code, error). */
public interface Listener {
    void onError(int errorCode, Exception error);
}
