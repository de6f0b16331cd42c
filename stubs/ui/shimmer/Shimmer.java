package ui.shimmer;

/**
 * Stand-in for Shimmer's configuration (com.facebook.shimmer.Shimmer, whose fields are
 * package-private in the served library), with the fields the app's shimmer copies and
 * builders.AttributeBuilder read and write, with Shimmer's defaults.
 */
public class Shimmer {
    /**
     * Shimmer's builder computes positions and colors; this stub leaves them zero until written.
     */
    public final float[] positions = new float[4];
    public final int[] colors = new int[4];
    public int direction = 0;
    public int highlightColor = 0xFFFFFFFF;
    public int baseColor = 0x4CFFFFFF;
    public int shape = 0;
    public int fixedWidth;
    public int fixedHeight;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public float intensity = 0f;
    public float dropoff = 0.5f;
    public float tilt = 20f;
    public boolean clipToChildren = true;
    public boolean autoStart = true;
    public boolean alphaShimmer = true;
    public int repeatCount = -1;
    public int repeatMode = 1;
    public long animationDuration = 1000L;
    public long repeatDelay;
}
