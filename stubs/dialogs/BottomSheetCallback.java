package dialogs;

/** A material-dialogs bottom-sheet listener: sheet = the sheet it belongs to. */
public class BottomSheetCallback {
    public BottomSheetInternals sheet;
}
