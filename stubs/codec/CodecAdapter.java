package codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

/** Media3 MediaCodecAdapter under the name the code returns. */
public interface CodecAdapter extends MediaCodecAdapter {
}
