/*
 * Resume point of VideoInfoHelper.cacheFrameToFile. invokeSuspend saves the result in input, marks
 * resumeState, then calls cacheFrameToFile again with null and this continuation, returning its
 * value or the suspension marker unchanged.
 */
package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheFrameToFileContinuation extends ContinuationImpl {
    public Object extra; public Object input; public int resumeState;
    public final VideoInfoHelper owner;
    public CacheFrameToFileContinuation(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Sets bit 31 and keeps the lower bits; 7 becomes 0x80000007 here.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.cacheFrameToFile(null, this);
    }
}
