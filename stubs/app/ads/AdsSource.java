package app.ads;

import android.media.MediaMetadataRetriever;

/**
 * Sets a MediaMetadataRetriever's data source from a given value (Glide's
 * VideoDecoder.MediaInitializer, merged into app.media.MediaSupport): setDataSource = initialize.
 */
public interface AdsSource {
    void setDataSource(MediaMetadataRetriever retriever, Object extras);
}
