/*
 * Holds five long values as an immutable metadata entry: a start position, size and presentation
 * timestamp in microseconds for a photo, and a start position and size for a video. writeToParcel
 * and the Parcel constructor use the same order: photo start, photo size, photo timestamp, video
 * start, video size. equals and hashCode both cover all five fields, and toString lists them in
 * that same order.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreatorFactory;
import com.google.common.primitives.Longs;

public final class MotionPhotoMetadata implements androidx.media3.common.Metadata.Entry {
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new ParcelCreatorFactory(22);
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    /**
     * Arguments come in parcel order, which differs from the order the fields are declared in, so
     * positional callers must follow this signature; no value is range-checked, so negative
     * numbers are kept as given.
     */
    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (MotionPhotoMetadata.class == obj.getClass()) {
                MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
                // Any one of the five differing makes the entries unequal; all are compared as
                // exact longs.
                if (this.photoStartPosition != motionPhotoMetadata.photoStartPosition || this.photoSize != motionPhotoMetadata.photoSize || this.photoPresentationTimestampUs != motionPhotoMetadata.photoPresentationTimestampUs || this.videoStartPosition != motionPhotoMetadata.videoStartPosition || this.videoSize != motionPhotoMetadata.videoSize) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field's Longs.hashCode value is folded in declaration order with multiplier 31, seeded with
        // 527, which is 17 times 31.
        return Longs.hashCode(this.videoSize) + ((Longs.hashCode(this.videoStartPosition) + ((Longs.hashCode(this.photoPresentationTimestampUs) + ((Longs.hashCode(this.photoSize) + ((Longs.hashCode(this.photoStartPosition) + 527) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Motion photo metadata: photoStartPosition=");
        sb.append(this.photoStartPosition);
        sb.append(", photoSize=");
        sb.append(this.photoSize);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(this.photoPresentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(this.videoStartPosition);
        sb.append(", videoSize=");
        sb.append(this.videoSize);
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Must stay in step with the Parcel constructor below, which reads the same five longs in
        // the same order.
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }

    /**
     * Reads the five longs in the order writeToParcel writes them; changing one side without the
     * other would shift each value into a different field.
     */
    public MotionPhotoMetadata(Parcel parcel) {
        this.photoStartPosition = parcel.readLong();
        this.photoSize = parcel.readLong();
        this.photoPresentationTimestampUs = parcel.readLong();
        this.videoStartPosition = parcel.readLong();
        this.videoSize = parcel.readLong();
    }
}
