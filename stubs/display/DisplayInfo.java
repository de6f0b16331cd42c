package display;

/**
 * R8 merged holder told apart by kind; kind 12 is the display part of UMP's consent request: its
 * width and height in dp, its density and its cutouts.
 */
public final class DisplayInfo {
    public final int kind;
    public Object widthDp;
    public Object heightDp;
    public Object density;
    public Object cutouts;

    public DisplayInfo(int kind) {
        this.kind = kind;
    }
}
