package responses;

/** Google UMP's FormError under the name the settings' listener reads (see callbacks.SelectionCallback). */
public class HttpResponse extends com.google.android.ump.FormError {
    public HttpResponse(int errorCode, String message) {
        super(errorCode, message);
    }

    @Override
    public String toString() {
        return getErrorCode() + ": " + getMessage();
    }
}
