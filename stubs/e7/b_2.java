package e7;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreatorFactory;

/**
 * The merged Parcelable.Creator of Media3's metadata entries under this minified name; its kinds
 * (21 MdtaMetadataEntry ... 25 SmtaMetadata) are those of app.parcel.ParcelCreatorFactory, which
 * does the work.
 */
public final class b_2 implements Parcelable.Creator {
    private final ParcelCreatorFactory creator;

    public b_2(int kind) {
        this.creator = new ParcelCreatorFactory(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return creator.createFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return creator.newArray(size);
    }
}
