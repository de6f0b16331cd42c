package app.media;

import android.media.MediaMetadataRetriever;

/**
 * Glide's VideoDecoder.MediaInitializer (package-private in the library) under the name the code
 * implements: initialize sets the retriever's data source from the content.
 */
public interface MediaSourceInitializer {
    void initialize(MediaMetadataRetriever retriever, Object content);
}
