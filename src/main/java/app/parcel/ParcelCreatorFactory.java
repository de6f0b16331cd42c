package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.collect.CandidateList;

import app.dvbsi.AppInfoTable;

import app.emsg.EventMessage;

import app.entry.EntryList;

import app.flac.PictureFrame;
import app.flac.VorbisComment;

import app.icy.IcyHeaders;
import app.icy.IcyInfo;

import app.id3.ApicFrame;
import app.id3.BinaryFrame;
import app.id3.ChapterFrame;
import app.id3.ChapterTocFrame;
import app.id3.CommentFrame;
import app.id3.GeobFrame;
import app.id3.InternalFrame;
import app.id3.MlltFrame;
import app.id3.PrivFrame;
import app.id3.TextInformationFrame;
import app.id3.UrlLinkFrame;

import app.metadata.MdtaMetadataEntry;
import app.metadata.MotionPhotoMetadata;
import app.metadata.SlowMotionData;
import app.metadata.SlowMotionSegment;
import app.metadata.SmtaMetadata;

import app.scte35.PrivateCommand;
import app.scte35.SpliceInsertCommand;
import app.scte35.SpliceNullCommand;
import app.scte35.SpliceScheduleCommand;

import app.stream.StreamInfoEntry;
import app.stream.StreamTagEntry;

import java.util.ArrayList;

/**
 * A single Parcelable.Creator class shared by many types. The int type code picks which class it
 * builds. Each type's CREATOR passes its own code, for example GeoPoint uses 0.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {

    public final int type;

    public ParcelCreatorFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Codes 0 to 28 map to one class each. Code 29 and any other value fall to
        // SpliceScheduleCommand, so an unknown code never throws here.
        switch (this.type) {
            case 0:
                return new GeoPoint(parcel);
            case 1:
                return new StreamInfoEntry(parcel);
            case 2:
                return new StreamTagEntry(parcel);
            case 3:
                return new EntryList(parcel);
            case 4:
                // The parcel holds the string before the int, but the constructor takes the int
                // first. A null string throws NullPointerException.
                String readString = parcel.readString();
                readString.getClass();
                return new AppInfoTable(parcel.readInt(), readString);
            case 5:
                return new EventMessage(parcel);
            case 6:
                return new PictureFrame(parcel);
            case 7:
                return new VorbisComment(parcel);
            case 8:
                return new IcyHeaders(parcel);
            case 9:
                return new IcyInfo(parcel);
            case 10:
                return new ApicFrame(parcel);
            case 11:
                return new BinaryFrame(parcel);
            case 12:
                return new ChapterFrame(parcel);
            case 13:
                return new ChapterTocFrame(parcel);
            case 14:
                return new CommentFrame(parcel);
            case 15:
                return new GeobFrame(parcel);
            case 16:
                return new InternalFrame(parcel);
            case 17:
                return new MlltFrame(parcel);
            case 18:
                return new PrivFrame(parcel);
            case 19:
                // The read order is: first string (must be non-null), second string (may be null),
                // then the string array (must be non-null). The array is passed through
                // CandidateList.copyOf.
                String readString2 = parcel.readString();
                readString2.getClass();
                String readString3 = parcel.readString();
                String[] createStringArray = parcel.createStringArray();
                createStringArray.getClass();
                return new TextInformationFrame(readString2, CandidateList.copyOf(createStringArray), readString3);
            case 20:
                return new UrlLinkFrame(parcel);
            case 21:
                return new MdtaMetadataEntry(parcel);
            case 22:
                return new MotionPhotoMetadata(parcel);
            case 23:
                ArrayList arrayList = new ArrayList();
                // SlowMotionSegment's class loader lets readList rebuild the list's elements.
                parcel.readList(arrayList, SlowMotionSegment.class.getClassLoader());
                return new SlowMotionData(arrayList);
            case 24:
                // The parcel order is start, end, divisor. The constructor takes the divisor
                // first.
                long startTime = parcel.readLong();
                long endTime = parcel.readLong();
                int speedDivisor = parcel.readInt();
                return new SlowMotionSegment(speedDivisor, startTime, endTime);
            case 25:
                return new SmtaMetadata(parcel);
            case 26:
                return new PrivateCommand(parcel);
            case 27:
                return new SpliceInsertCommand(parcel);
            case 28:
                // Nothing is read from the parcel for this type.
                return new SpliceNullCommand();
            default:
                return new SpliceScheduleCommand(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // This must stay in step with createFromParcel, so each code yields an array of the same
        // class it creates, including the default case.
        switch (this.type) {
            case 0:
                return new GeoPoint[i];
            case 1:
                return new StreamInfoEntry[i];
            case 2:
                return new StreamTagEntry[i];
            case 3:
                return new EntryList[i];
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
