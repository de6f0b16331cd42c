package viewcompat;

import android.content.ClipData;

/** androidx.core's ContentInfoCompat builder below API 31 (see ContentBuilder). */
public final class ContentBuilderCompat extends ContentBuilder {
    public ContentBuilderCompat(ClipData clip, int source) {
        // The library picks the platform form by running SDK, not by this class.
        super(clip, source);
    }
}
