package v2;

/**
 * A material-dialogs bottom-sheet listener under its minified name (see c_2); H = the sheet it
 * belongs to.
 */
public class b_2 {
    public c_2 H;
}
