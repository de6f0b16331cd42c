/*
 * Carries a capture frame rate and an SVC temporal layer count as a parcelable metadata entry. The
 * Parcel constructor reads a float and then an int, matching writeToParcel, and equals, hashCode
 * and toString all use both fields.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreatorFactory;

public final class SmtaMetadata implements androidx.media3.common.Metadata.Entry {
    public final float captureFrameRate;
    public static final Parcelable.Creator<SmtaMetadata> CREATOR = new ParcelCreatorFactory(25);
    public final int svcTemporalLayerCount;

    /**
     * The layer count comes first among the arguments, then the frame rate.
     */
    public SmtaMetadata(int svcTemporalLayerCount, float captureFrameRate) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (SmtaMetadata.class == obj.getClass()) {
                    SmtaMetadata smtaMetadata = (SmtaMetadata) obj;
                    if (this.captureFrameRate != smtaMetadata.captureFrameRate || this.svcTemporalLayerCount != smtaMetadata.svcTemporalLayerCount) {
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
        // The float's hash is seeded with 527, multiplied by 31 and added to the layer count; with
        // a layer count of 2 the result is (h + 527) * 31 + 2, where h is the frame rate's hash.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.svcTemporalLayerCount;
    }

    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Float then int; the Parcel constructor below must read them in this order.
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }

    public SmtaMetadata(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }
}
