package viewcompat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * androidx.core's ContentInfoCompat.Builder as the code names it: the two implementations
 * (ContentBuilderApi31, ContentBuilderCompat) hand on to the library's builder, which picks the
 * platform form by itself.
 */
public abstract class ContentBuilder {
    protected final ContentInfoCompat.Builder builder;

    /**
     * Unlike the library's builder, this offers no setFlags, so flags stay at their default.
     */
    protected ContentBuilder(android.content.ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public ContentInfoCompat build() {
        return builder.build();
    }
}
