package ts;

import extractor.ExtractorProvider;
import mediautil.ParsableByteArray;
import mediautil.MediaClock;

/** Media3's TS SectionPayloadReader: set up with its clock, output and track ids, then fed sections. */
public interface ExtractorOutputHost {
    void init(MediaClock clock, ExtractorProvider output, ExtractorPositionSource idGenerator);

    void consume(ParsableByteArray data);
}
