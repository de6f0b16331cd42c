package app.decoder;

import android.content.Context;

import app.flow.ContextProbe;
import app.result.DecoderResult;

/**
 * A rule that picks between a local and a remote module version (Play services' DynamiteModule
 * VersionPolicy, merged into app.media.MediaSupport): getDecoderMatch = selectModule.
 */
public interface DecoderSource {
    DecoderResult getDecoderMatch(Context context, String mimeType, ContextProbe flags);
}
