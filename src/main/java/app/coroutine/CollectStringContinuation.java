/*
 * Keeps the suspended state of a loadPlaylistUrls call on MediaSupport, with one String slot, a
 * label and the last result, and re-enters that method with itself when resumed.
 */
package app.coroutine;

import app.media.MediaSupport;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectStringContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public final MediaSupport repository;
    public Object result;

    public CollectStringContinuation(MediaSupport mediaSupport, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = mediaSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.loadPlaylistUrls(null, null, null, this);
    }
}
