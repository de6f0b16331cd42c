package app.flow;

import android.content.Context;

/**
 * The versions a DecoderSource chooses between (Play services' DynamiteModule
 * VersionPolicy.IVersions): readFirstLevel = local version, readSecondLevel = remote version.
 */
public interface ContextProbe {
    int readFirstLevel(Context context, String mimeType);

    int readSecondLevel(Context context, String mimeType, boolean secure);
}
