package extract;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.lang.reflect.Constructor;

/**
 * Media3's BinarySearchSeeker under a readable name, with R8's constructor that drops the constant
 * floorTimePosition (0).
 */
public abstract class SearchSeeker extends BinarySearchSeeker {
    protected SearchSeeker(SeekTimestampConverter converter, TimestampSeeker seeker, long durationUs,
            long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition,
            long approxBytesPerFrame, int minimumSearchRange) {
        super(converter, seeker, durationUs, 0L, ceilingTimePosition, floorBytePosition,
                ceilingBytePosition, approxBytesPerFrame, minimumSearchRange);
    }

    /**
     * A TimestampSeeker that hands on to Media3's nested one named className, which Media3 does not
     * make public (Media3's TimestampSeeker type is only visible to subclasses of its seeker).
     */
    public static class Delegate implements TimestampSeeker {
        private final TimestampSeeker seeker;

        protected Delegate(String className, Class<?>[] types, Object... args) {
            try {
                Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(types);
                constructor.setAccessible(true);
                seeker = (TimestampSeeker) constructor.newInstance(args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp)
                throws IOException {
            return seeker.searchForTimestamp(input, targetTimestamp);
        }

        @Override
        public void onSeekFinished() {
            seeker.onSeekFinished();
        }
    }

    /** Media3's SeekTimestampConverter, visible to the converters outside this class. */
    public abstract static class Converter implements SeekTimestampConverter {
    }
}
