/*
 * A concrete VideoInfoBlock. create makes a new MediaFetcher on the same helper and ignores obj.
 * run calls MediaFetcherKt.fetchPlaylists with this block as its continuation, so a suspension
 * resumes through VideoInfoBlock.invokeSuspend.
 */
package app.video;

/** VideoInfoHelper's lazy playlists (kind 2) block: runs fetchPlaylists() on the helper. */
public final class MediaFetcher extends VideoInfoBlock {
    public MediaFetcher(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(owner, completion);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new MediaFetcher(this.owner, completion);
    }

    @Override
    protected Object run() {
        return MediaFetcherKt.fetchPlaylists(this.owner, this);
    }
}
