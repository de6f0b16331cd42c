/*
 * Holds one keyed metadata entry whose value is raw bytes tagged with a locale indicator and a
 * type indicator, and moves it across Android Parcels. writeToParcel and the Parcel constructor
 * must keep the same field order: key, value, localeIndicator, typeIndicator. equals and hashCode
 * both use all four fields, comparing the byte array by content. toString picks how to decode the
 * value bytes from typeIndicator.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import app.parcel.ParcelCreatorFactory;

public final class MdtaMetadataEntry implements androidx.media3.common.Metadata.Entry {
    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new ParcelCreatorFactory(21);
    public final String key;
    public final int localeIndicator;
    public final int typeIndicator;
    public final byte[] value;

    public MdtaMetadataEntry(int localeIndicator, int typeIndicator, String key, byte[] value) {
        this.key = key;
        this.value = value;
        this.localeIndicator = localeIndicator;
        this.typeIndicator = typeIndicator;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (MdtaMetadataEntry.class == obj.getClass()) {
                    MdtaMetadataEntry mdtaMetadataEntry = (MdtaMetadataEntry) obj;
                    // The byte array is compared with Arrays.equals, so two entries built from
                    // separate arrays holding the same bytes are equal.
                    if (!this.key.equals(mdtaMetadataEntry.key) || !Arrays.equals(this.value, mdtaMetadataEntry.value) || this.localeIndicator != mdtaMetadataEntry.localeIndicator || this.typeIndicator != mdtaMetadataEntry.typeIndicator) {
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
        // Folds key, value bytes, localeIndicator and typeIndicator, the same fields equals compares.
        return ((((Arrays.hashCode(this.value) + (527 + this.key.hashCode()) * 31) * 31) + this.localeIndicator) * 31) + this.typeIndicator;
    }

    public final String toString() {
        String formatted;
        byte[] bytes = this.value;
        int type = this.typeIndicator;
        // Types 23 and 67 read exactly four big-endian bytes; any type other than 1, 23 and 67
        // goes to Util.toHexString.
        if (type != 1) {
            if (type != 23) {
                if (type != 67) {
                    formatted = Util.toHexString(bytes);
                } else {
                    // checkArgument throws if value is not exactly four bytes long, so toString
                    // fails instead of reading past or short of the array.
                    Assertions.checkArgument(bytes.length == 4);
                    // Each byte is masked with 255 except the first, whose sign bit becomes the
                    // int's sign; for example bytes 00 00 01 02 give 258, and FF FF FF FF give -1.
                    formatted = String.valueOf((bytes[3] & 255) | (bytes[0] << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8));
                }
            } else {
                Assertions.checkArgument(bytes.length == 4);
                // The same big-endian int is reinterpreted as IEEE float bits, so bytes 3F 80 00
                // 00 print as 1.0.
                formatted = String.valueOf(Float.intBitsToFloat((bytes[3] & 255) | (bytes[0] << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8)));
            }
        } else {
            // Type 1 treats the value bytes as UTF-8 text.
            formatted = Util.fromUtf8Bytes(bytes);
        }
        return "mdta: key=" + this.key + ", value=" + formatted;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The Parcel constructor reads these four writes back in this exact order; reordering
        // either side shifts every value into the wrong field.
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.localeIndicator);
        parcel.writeInt(this.typeIndicator);
    }

    /**
     * Reads key, value, localeIndicator and typeIndicator in the order writeToParcel writes them.
     */
    public MdtaMetadataEntry(Parcel parcel) {
        String readString = parcel.readString();
        this.key = readString;
        this.value = parcel.createByteArray();
        this.localeIndicator = parcel.readInt();
        this.typeIndicator = parcel.readInt();
    }
}
