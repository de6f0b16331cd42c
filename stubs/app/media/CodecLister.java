package app.media;

import android.media.MediaCodecInfo;

/**
 * The device codec list (Media3's MediaCodecUtil.MediaCodecListCompat, package-private there) under
 * the name app.media.MediaSupport implements.
 */
public interface CodecLister {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isSecureAvcSupported(String securityLevel, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isAdaptive(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
