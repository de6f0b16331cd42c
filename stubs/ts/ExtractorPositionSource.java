/*
 * Hands out track ids like Media3's TrackIdGenerator, but unlike Media3 it builds no format id
 * alongside them.
 */
package ts;

/** Media3's TsPayloadReader.TrackIdGenerator (its fields are private in the library). */
public final class ExtractorPositionSource {
    private static final int UNSET = Integer.MIN_VALUE;
    private final int firstTrackId;
    private final int trackIdIncrement;
    public int currentId = UNSET;

    public ExtractorPositionSource(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        currentId = currentId == UNSET ? firstTrackId : currentId + trackIdIncrement;
    }

    public void checkInitialized() {
        if (currentId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
