package consent;

/** One display cutout rectangle of UMP's consent request. */
public final class CutoutRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
