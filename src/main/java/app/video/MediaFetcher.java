package app.video;

/**
 * The runBlocking block of VideoInfoHelper's lazy playlists (kind 2) as ServiceProvider builds it: runs the
 * suspend function MediaFetcher() on the helper and returns its value.
 */
public final class MediaFetcher extends sf.h_2 implements xf.p_2 {
    public final VideoInfoHelper owner;
    public int label;

    public MediaFetcher(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation completion) {
        return new MediaFetcher(this.owner, completion);
    }

    @Override
    public Object i(Object obj, Object compl) {
        return ((MediaFetcher) c(obj, (kotlin.coroutines.Continuation) compl)).l(mf.j_2.a);
    }

    @Override
    public Object l(Object obj) {
        dagger.hilt.android.internal.managers.i_2.n0(obj);
        if (this.label != 0) {
            return obj;
        }
        this.label = 1;
        return MediaFetcherKt.MediaFetcher(this.owner, this);
    }
}
