package viewcompat;

import android.content.ClipData;

/** androidx.core's ContentInfoCompat builder for API 31 and later (see ContentBuilder). */
public final class ContentBuilderApi31 extends ContentBuilder {
    public ContentBuilderApi31(ClipData clip, int source) {
        // The library picks the platform form by running SDK, not by this class.
        super(clip, source);
    }
}
