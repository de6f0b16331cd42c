package app.decoder;

/**
 * Media3's SubtitleDecoder under the name app.media.MediaSupport.createSubtitleDecoder returns; the
 * decoders in app.cea, app.pgs, app.ssa, ... implement it.
 */
public interface SubtitleDecoder extends androidx.media3.extractor.text.SubtitleDecoder {
}
