/*
 * Resume point of VideoInfoHelper.getContentLength. Each resume stores the result in input, sets
 * the sign bit of resumeState and re-enters getContentLength with this object. The source field
 * carries over untouched, and the re-entry's return value is returned as is.
 */
package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetContentLengthContinuation extends ContinuationImpl {
    public Object input; public int resumeState;
    public final VideoInfoHelper owner; public VideoInfoHelper source;
    public GetContentLengthContinuation(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Only the top bit changes, so resumeState 6 becomes 0x80000006 before getContentLength
        // re-enters.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.getContentLength(this);
    }
}
