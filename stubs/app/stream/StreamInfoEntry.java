package app.stream;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Media3 HLS's HlsTrackMetadataEntry.VariantInfo (the EXT-X-STREAM-INF attributes;
 * the HLS module is not served): read from and written to a Parcel in Media3's order.
 */
public final class StreamInfoEntry implements Parcelable {
    public final int averageBitrate;
    public final int peakBitrate;
    public final String videoGroupId;
    public final String audioGroupId;
    public final String subtitleGroupId;
    public final String captionGroupId;

    public StreamInfoEntry(Parcel in) {
        averageBitrate = in.readInt();
        peakBitrate = in.readInt();
        videoGroupId = in.readString();
        audioGroupId = in.readString();
        subtitleGroupId = in.readString();
        captionGroupId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(averageBitrate);
        dest.writeInt(peakBitrate);
        dest.writeString(videoGroupId);
        dest.writeString(audioGroupId);
        dest.writeString(subtitleGroupId);
        dest.writeString(captionGroupId);
    }
}
