package consent;

/** Stand-in for UMP's error with a FormError code. */
public class FormException extends Exception {
    public final int code;

    public FormException(int code, String message) {
        super(message);
        this.code = code;
    }
}
