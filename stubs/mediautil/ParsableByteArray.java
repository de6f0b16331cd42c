package mediautil;

/** Media3's ParsableByteArray with the read position and limit app.support.TaggedHolder reads. */
public class ParsableByteArray {
    public int position;
    public int limit;
}
