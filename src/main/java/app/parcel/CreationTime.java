/*
 * A media metadata entry holding one creation time in milliseconds. It is written to a Parcel as a
 * single long and rebuilt by CREATOR through the Parcel constructor. Equality, the hash and the
 * text form all depend only on that value, and one fixed sentinel prints as "unset".
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;
import com.google.common.primitives.Longs;

public final class CreationTime implements Metadata.Entry {
    public static final Parcelable.Creator<CreationTime> CREATOR = new CreationTimeCreator();

    public final long creationTimeMillis;

    public CreationTime(long j) {
        this.creationTimeMillis = j;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreationTime)) {
            return false;
        }
        if (this.creationTimeMillis == ((CreationTime) other).creationTimeMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only creationTimeMillis.
        return Longs.hashCode(this.creationTimeMillis);
    }

    @Override
    public final String toString() {
        long j = this.creationTimeMillis;
        // Only this exact sentinel prints "unset"; any other value, 0 included, prints as a
        // number.
        Object value = j == -2082844800000L ? "unset" : Long.valueOf(j);
        return "Creation time: " + value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.creationTimeMillis);
    }

    public CreationTime(Parcel parcel) {
        // Reads the one long that writeToParcel writes.
        this.creationTimeMillis = parcel.readLong();
    }
}
