package app.chunk;

/**
 * Iterator over media chunks (Media3's MediaChunkIterator): next = next, isEndOfStream = isEnded,
 * readInt = getChunkStartTimeUs, readLong = getChunkEndTimeUs.
 */
public interface ChunkSource {
    boolean next();

    boolean isEndOfStream();

    long readInt();

    long readLong();
}
