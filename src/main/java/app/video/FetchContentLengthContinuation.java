/*
 * Resume point of VideoInfoHelper.fetchContentLength. It saves the result in input, flags
 * resumeState and calls fetchContentLength(null, this), so the first argument is not passed again
 * on resume. The call's return value goes straight back to the resumer.
 */
package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContentLengthContinuation extends ContinuationImpl {
    public Object input; public int resumeState;
    public final VideoInfoHelper owner;
    public FetchContentLengthContinuation(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Sets bit 31 without clearing lower bits; 3 becomes 0x80000003 before fetchContentLength
        // runs.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.fetchContentLength(null, this);
    }
}
