package extractor;

/** Media3's ExtractorOutput: track(id, type) gives the output of one track. */
public interface ExtractorProvider {
    TrackOutput track(int id, int type);
}
