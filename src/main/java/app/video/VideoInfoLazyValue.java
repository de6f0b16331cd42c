/*
 * A no-argument lambda that produces one of VideoInfoHelper's values, chosen by kind. Kind 0 gives
 * a MediaTypeDetector, kind 1 a MediaMetadataRetriever and kind 2 a list of playlists; anything
 * else gives an OkHttp Response. Kinds 1 and 2 and the default run their block under runBlocking,
 * which blocks the calling thread until the block finishes. Case 0 blocks nothing; it only
 * constructs the detector.
 */
package app.video;

import android.media.MediaMetadataRetriever;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;
import kotlinx.coroutines.BuildersKt;

public final class VideoInfoLazyValue extends Lambda<Object> implements Function0<Object> {
    /**
     * Fixed at construction, so each instance always yields the same kind of value.
     */
    public final int kind;
    public final VideoInfoHelper owner;
    public VideoInfoLazyValue(VideoInfoHelper owner, int kind) {
        super(0); this.kind = kind; this.owner = owner;
    }
    @Override public final Object invoke() {
        // Any kind other than 0, 1 or 2 takes the default branch, so an unknown kind is never
        // rejected.
        try {
            switch (kind) {
                case 0:
                    // Case 0 builds a fresh detector from the owner's url, headers and client on
                    // every call.
                    return new MediaTypeDetector(owner.getUrl(), owner.getHeaders(), owner.getOkHttpClient());
                case 1:
                    // The casts check the block's result type; a result of another type throws
                    // ClassCastException here.
                    return (MediaMetadataRetriever) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MetadataRetrieverLoader(owner, null));
                case 2:
                    return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MediaFetcher(owner, null));
                default:
                    return (Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MediaRequestExecutor(owner, null));
            }
        } catch (InterruptedException e) {
            // runBlocking throws InterruptedException when the waiting thread is interrupted. The
            // flag is set again so callers up the stack still see the interrupt, and the failure
            // then surfaces unchecked.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
