package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/**
 * Media3 MediaCodecAdapter.Configuration (a final class) under the name the code reads: the same
 * fields, copied from the library's configuration.
 */
public final class CodecConfiguration {
    public final MediaCodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;
    public final int flags;

    public CodecConfiguration(MediaCodecAdapter.Configuration configuration) {
        this.codecInfo = configuration.codecInfo;
        this.mediaFormat = configuration.mediaFormat;
        this.surface = configuration.surface;
        this.crypto = configuration.crypto;
        this.flags = configuration.flags;
    }
}
