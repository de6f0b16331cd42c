package app.stream;

import android.os.Parcel;

import androidx.media3.common.Metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Media3 HLS's HlsTrackMetadataEntry (an EXT-X-MEDIA tag's GROUP-ID and NAME and the
 * track's variants; the HLS module is not served): read from and written to a Parcel in Media3's
 * order.
 */
public final class StreamTagEntry implements Metadata.Entry {
    public final String groupId;
    public final String name;
    public final List<StreamInfoEntry> variantInfos;

    public StreamTagEntry(Parcel in) {
        groupId = in.readString();
        name = in.readString();
        int count = in.readInt();
        ArrayList<StreamInfoEntry> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(in.readParcelable(StreamInfoEntry.class.getClassLoader()));
        }
        variantInfos = Collections.unmodifiableList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(name);
        dest.writeInt(variantInfos.size());
        for (StreamInfoEntry variantInfo : variantInfos) {
            dest.writeParcelable(variantInfo, 0);
        }
    }
}
