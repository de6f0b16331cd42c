package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.CreationTime;

/**
 * A merged Parcelable.Creator under this minified name; only kind 29 is called: Media3's
 * CreationTime (one long).
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CreationTime(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CreationTime[size];
    }
}
