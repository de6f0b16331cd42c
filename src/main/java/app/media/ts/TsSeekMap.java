/*
 * Sets up binary-search seeking over a byte range through three constructors: two pair the default
 * timestamp converter with a packet or PCR timestamp seeker, and one builds the converter, seeker
 * and bytes-per-frame estimate from FLAC stream metadata.
 */
package app.media.ts;

import extract.TsPcrSeeker;

import androidx.media3.extractor.BinarySearchSeeker;

import extract.SearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;

import frames.FormatTimestampConverter;

import frameseek.FrameTimestampSeeker;

import androidx.media3.common.util.TimestampAdjuster;

import packets.PacketTimestampSeeker;

/** Maps seek positions to byte offsets in the stream. */
public final class TsSeekMap extends SearchSeeker {

  // Reads a big-endian 32-bit value starting at index.
  public static int readInt(int index, byte[] dataBuffer) {

    // Masking each byte with 0xFF stops sign extension, so bytes 00 00 01 80 read as 384 rather
    // than a negative number; index + 3 must lie inside the buffer.
    return ((dataBuffer[index] & 0xFF) << 24)
            | ((dataBuffer[index + 1] & 0xFF) << 16)
            | ((dataBuffer[index + 2] & 0xFF) << 8)
            | (dataBuffer[index + 3] & 0xFF);
  }

  public TsSeekMap(TimestampAdjuster timestampAdjuster, long startingByte, long endingByte) {

    super(
            new BinarySearchSeeker.DefaultSeekTimestampConverter(),
            new PacketTimestampSeeker(timestampAdjuster, 0),
            startingByte,
            startingByte + 1L,
            0L,
            endingByte,
            188L,
            1000);
  }

  public TsSeekMap(TimestampAdjuster timestampAdjuster, long startingByte, long endingByte, int searchMode, int searchFlags) {

    super(
            new BinarySearchSeeker.DefaultSeekTimestampConverter(),
            new TsPcrSeeker(searchMode, timestampAdjuster, searchFlags),
            startingByte,
            startingByte + 1L,
            0L,
            endingByte,
            188L,
            940);
  }

  public TsSeekMap(FlacStreamMetadata format, int trackSelectionFlags, long startingByte, long endingByte) {

    // With a known maximum frame size the estimate is the midpoint of minimum and maximum plus
    // one, e.g. 200 and 1000 give 601; otherwise it is the fixed positive block size, else 4096,
    // times channels times bytes per sample plus 64, e.g. 16-bit stereo gives 16448. Both branches
    // compute in long, and the last argument is at least 6.
    super(
            new FormatTimestampConverter(1, format),
            new FrameTimestampSeeker(format, trackSelectionFlags),

            format.getDurationUs(),
            format.totalSamples,
            startingByte,
            endingByte,
            // approximate bytes per frame
            format.maxFrameSize > 0
                    ? ((long) format.maxFrameSize + format.minFrameSize) / 2L + 1L
                    : (format.minBlockSizeSamples == format.maxBlockSizeSamples && format.minBlockSizeSamples > 0
                            ? format.minBlockSizeSamples
                            : 4096L) * format.channels * format.bitsPerSample / 8L + 64L,

            Math.max(6, format.minFrameSize)

    );
  }
}
