/*
 * One time span in milliseconds with an integer speed divisor, parcelable and compared by value.
 * The constructor requires the start to be strictly before the end. equals and hashCode cover
 * start, end and divisor, and writeToParcel writes them as long, long, int in that order, which
 * any reader of the parcel must follow.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import app.parcel.ParcelCreatorFactory;

public final class SlowMotionSegment implements Parcelable {
    public static final Parcelable.Creator<SlowMotionSegment> CREATOR = new ParcelCreatorFactory(24);
    public final long endTimeMs;
    public final long startTimeMs;
    public final int speedDivisor;

    /**
     * Arguments are divisor first, then start and end, unlike the parcel order, where the divisor
     * comes last.
     */
    public SlowMotionSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        boolean ordered;
        // The start must be strictly before the end, so a zero-length segment with start equal to
        // end fails the test passed to Assertions.checkArgument. speedDivisor is not checked.
        if (startTimeMs < endTimeMs) {
            ordered = true;
        } else {
            ordered = false;
        }
        Assertions.checkArgument(ordered);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (SlowMotionSegment.class == obj.getClass()) {
                    SlowMotionSegment slowMotionSegment = (SlowMotionSegment) obj;
                    if (this.startTimeMs != slowMotionSegment.startTimeMs || this.endTimeMs != slowMotionSegment.endTimeMs || this.speedDivisor != slowMotionSegment.speedDivisor) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The three fields are boxed into an array so Arrays.hashCode combines them in the same
        // order equals compares them.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
    }

    public final String toString() {
        // formatInvariant keeps the output independent of the device locale.
        return Util.formatInvariant("Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d", Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Start, end and divisor are written in this order; a reader must take two longs and then
        // an int.
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        parcel.writeInt(this.speedDivisor);
    }
}
