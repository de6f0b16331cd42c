/*
 * Holds a list of slow-motion segments as a metadata entry and rejects, at construction, any list
 * in which a segment starts before the previous one ends. equals, hashCode and toString delegate
 * to the list, and writeToParcel writes it with Parcel.writeList.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import androidx.media3.common.util.Assertions;
import app.parcel.ParcelCreatorFactory;

public final class SlowMotionData implements androidx.media3.common.Metadata.Entry {
    public static final Parcelable.Creator<SlowMotionData> CREATOR = new ParcelCreatorFactory(23);
    public final List segments;

    public SlowMotionData(ArrayList segmentList) {
        this.segments = segmentList;
        boolean overlapping = false;
        // An empty or one-element list skips the loop and passes the check.
        if (!segmentList.isEmpty()) {
            long previousEnd = ((SlowMotionSegment) segmentList.get(0)).endTimeMs;
            for (int index = 1; index < segmentList.size(); index++) {
                // Only neighbouring pairs are checked, and a segment may start exactly at the
                // previous end: [0,100) then [100,200) passes, while [0,100) then [50,150) sets
                // overlapping and makes checkArgument throw.
                if (((SlowMotionSegment) segmentList.get(index)).startTimeMs < previousEnd) {
                    overlapping = true;
                    break;
                }
                previousEnd = ((SlowMotionSegment) segmentList.get(index)).endTimeMs;
            }
        }
        Assertions.checkArgument(!overlapping);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionData.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) obj).segments);
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }

    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.segments);
    }
}
