/*
 * A metadata entry for a latitude/longitude pair. The public constructor rejects values out of
 * range, and the Parcel constructor reads the two floats back without a check. Both writing and
 * reading keep the order latitude, then longitude. CREATOR is ParcelCreatorFactory with code 0,
 * whose createFromParcel calls the Parcel constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;

public final class GeoPoint implements Metadata.Entry {

    public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelCreatorFactory(0);

    public final float latitude;

    public final float longitude;

    public GeoPoint(float x, float y) {
        boolean z;
        // Bounds are inclusive: (90, -180) passes, while (90.5, 0) fails. NaN fails every
        // comparison, so it is rejected too.
        if (x >= -90.0f && x <= 90.0f && y >= -180.0f && y <= 180.0f) {
            z = true;
        } else {
            z = false;
        }
        // A false flag throws IllegalArgumentException with this message.
        Assertions.checkArgument(z, "Invalid latitude or longitude");
        this.latitude = x;
        this.longitude = y;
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
        if (other != null && GeoPoint.class == other.getClass()) {
            GeoPoint geoPoint = (GeoPoint) other;
            if (this.latitude == geoPoint.latitude && this.longitude == geoPoint.longitude) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, so the hash is 31 × (17 × 31 + hash(latitude)) + hash(longitude).
        // Swapped coordinates therefore usually hash differently.
        return Float.valueOf(this.longitude).hashCode() + ((Float.valueOf(this.latitude).hashCode() + 527) * 31);
    }

    @Override
    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.latitude);
        parcel.writeFloat(this.longitude);
    }

    public GeoPoint(Parcel parcel) {
        // No range check here; values are trusted to come from writeToParcel.
        this.latitude = parcel.readFloat();
        this.longitude = parcel.readFloat();
    }
}
