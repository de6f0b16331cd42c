/*
 * One Parcelable.Creator class that serves many metadata entry types, chosen by an integer code
 * fixed at construction. createFromParcel and newArray switch on the same code, so code n always
 * builds objects of the same class that its arrays hold. Most cases forward to the library type's
 * own CREATOR or to a class's Parcel constructor. A few read fields directly and must match the
 * order in which that type writes them. Any code outside 0–28, negative ones included, falls to
 * the last type.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import androidx.media3.extractor.metadata.emsg.EventMessage;

import androidx.media3.common.Metadata;

import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;

import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;

import app.metadata.MdtaMetadataEntry;
import app.metadata.MotionPhotoMetadata;
import app.metadata.SlowMotionData;
import app.metadata.SlowMotionSegment;
import app.metadata.SmtaMetadata;

import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;

import app.stream.StreamInfoEntry;
import app.stream.StreamTagEntry;

import java.util.ArrayList;

public final class ParcelCreatorFactory implements Parcelable.Creator {

    /**
     * Selects the entry type for both methods. Code 0 is used by GeoPoint.CREATOR.
     */
    public final int type;

    public ParcelCreatorFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new GeoPoint(parcel);
            case 1:
                return new StreamInfoEntry(parcel);
            case 2:
                return new StreamTagEntry(parcel);
            case 3:
                // Code 3 rebuilds a whole Metadata list, not a single entry.
                return Metadata.CREATOR.createFromParcel(parcel);
            case 4:
                // Read order is the string, then the int, though the constructor takes the int
                // first. A null string throws NullPointerException from getClass.
                String readString = parcel.readString();
                readString.getClass();
                return new AppInfoTable(parcel.readInt(), readString);
            case 5:
                return EventMessage.CREATOR.createFromParcel(parcel);
            case 6:
                return PictureFrame.CREATOR.createFromParcel(parcel);
            case 7:
                return VorbisComment.CREATOR.createFromParcel(parcel);
            case 8:
                return IcyHeaders.CREATOR.createFromParcel(parcel);
            case 9:
                return IcyInfo.CREATOR.createFromParcel(parcel);
            case 10:
                return ApicFrame.CREATOR.createFromParcel(parcel);
            case 11:
                return BinaryFrame.CREATOR.createFromParcel(parcel);
            case 12:
                return ChapterFrame.CREATOR.createFromParcel(parcel);
            case 13:
                return ChapterTocFrame.CREATOR.createFromParcel(parcel);
            case 14:
                return CommentFrame.CREATOR.createFromParcel(parcel);
            case 15:
                return GeobFrame.CREATOR.createFromParcel(parcel);
            case 16:
                return InternalFrame.CREATOR.createFromParcel(parcel);
            case 17:
                return MlltFrame.CREATOR.createFromParcel(parcel);
            case 18:
                return PrivFrame.CREATOR.createFromParcel(parcel);
            case 19:
                // The read order is: first string (must be non-null), second string (may be null),
                // then the string array (must be non-null). The array is passed through
                // ImmutableList.copyOf.
                String readString2 = parcel.readString();
                // A null first string throws NullPointerException here, before the rest is read.
                readString2.getClass();
                String readString3 = parcel.readString();
                String[] createStringArray = parcel.createStringArray();
                // A null array also throws NullPointerException.
                createStringArray.getClass();
                return new TextInformationFrame(readString2, readString3, ImmutableList.copyOf(createStringArray));
            case 20:
                return UrlLinkFrame.CREATOR.createFromParcel(parcel);
            case 21:
                return new MdtaMetadataEntry(parcel);
            case 22:
                return new MotionPhotoMetadata(parcel);
            case 23:
                ArrayList arrayList = new ArrayList();
                // The list is read with SlowMotionSegment's class loader, so parcelled segments
                // can be unmarshalled.
                parcel.readList(arrayList, SlowMotionSegment.class.getClassLoader());
                return new SlowMotionData(arrayList);
            case 24:
                // Read order is start, end, then divisor. The constructor takes the divisor first,
                // so the order of the values differs from the order of the reads.
                long startTime = parcel.readLong();
                long endTime = parcel.readLong();
                int speedDivisor = parcel.readInt();
                return new SlowMotionSegment(speedDivisor, startTime, endTime);
            case 25:
                return new SmtaMetadata(parcel);
            case 26:
                return PrivateCommand.CREATOR.createFromParcel(parcel);
            case 27:
                return SpliceInsertCommand.CREATOR.createFromParcel(parcel);
            case 28:
                // Reads nothing from the parcel.
                return new SpliceNullCommand();
            default:
                // Code 29 and any other unmatched code land here.
                return SpliceScheduleCommand.CREATOR.createFromParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new GeoPoint[i];
            case 1:
                return new StreamInfoEntry[i];
            case 2:
                return new StreamTagEntry[i];
            case 3:
                return new Metadata[i];
            case 4:
                return new AppInfoTable[i];
            case 5:
                return new EventMessage[i];
            case 6:
                return new PictureFrame[i];
            case 7:
                return new VorbisComment[i];
            case 8:
                return new IcyHeaders[i];
            case 9:
                return new IcyInfo[i];
            case 10:
                return new ApicFrame[i];
            case 11:
                return new BinaryFrame[i];
            case 12:
                return new ChapterFrame[i];
            case 13:
                return new ChapterTocFrame[i];
            case 14:
                return new CommentFrame[i];
            case 15:
                return new GeobFrame[i];
            case 16:
                return new InternalFrame[i];
            case 17:
                return new MlltFrame[i];
            case 18:
                return new PrivFrame[i];
            case 19:
                return new TextInformationFrame[i];
            case 20:
                return new UrlLinkFrame[i];
            case 21:
                return new MdtaMetadataEntry[i];
            case 22:
                return new MotionPhotoMetadata[i];
            case 23:
                return new SlowMotionData[i];
            case 24:
                return new SlowMotionSegment[i];
            case 25:
                return new SmtaMetadata[i];
            case 26:
                return new PrivateCommand[i];
            case 27:
                return new SpliceInsertCommand[i];
            case 28:
                return new SpliceNullCommand[i];
            default:
                return new SpliceScheduleCommand[i];
        }
    }
}
