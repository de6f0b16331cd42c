package extractor;

/** The position source app.support.TaggedHolder reads its duration from (Media3 extractor internals). */
public interface DurationSource {
    long getPosition();
}
