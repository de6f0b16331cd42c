package codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/**
 * Media3 MediaCodecAdapter.Factory under the name the code implements; the library's call is handed
 * on to the app's createAdapter(CodecConfiguration).
 */
public interface CodecAdapterFactory extends MediaCodecAdapter.Factory {
    MediaCodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;

    @Override
    default MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        return createAdapter(new CodecConfiguration(configuration));
    }
}
