/*
 * A stateless singleton; the private constructor makes INSTANCE its only instance.
 */
package app.dialogs;

/** Receiver of the app's simple dialog buttons (see PositiveButtonClick); one shared instance. */
public final class DialogHandler {
    public static final DialogHandler INSTANCE = new DialogHandler();

    private DialogHandler() {}
}
