/*
 * Rebuilds CreationTime objects from a Parcel; Android calls createFromParcel for each object and
 * newArray when it needs a typed array.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of CreationTime (one long). */
public final class CreationTimeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CreationTime(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Every slot starts null until the caller fills it.
        return new CreationTime[size];
    }
}
