package encoding;

/**
 * Stand-in for Firebase encoders (not served): thrown when a payload cannot be encoded.
 */
public class EncodeFailure extends RuntimeException {
    public EncodeFailure(String message) {
        super(message);
    }

    public EncodeFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
