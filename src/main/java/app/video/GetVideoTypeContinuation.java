/*
 * Resume point of VideoInfoHelper.getVideoType. Each resume puts the result in input, flags
 * resumeState and re-enters getVideoType with this continuation. source and target are untouched
 * by invokeSuspend, so they keep what was stored before suspension; the call's return value is
 * returned unchanged.
 */
package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetVideoTypeContinuation extends ContinuationImpl {
    public Object input;
    public final VideoInfoHelper owner;
    public int resumeState; public VideoInfoHelper source; public VideoInfoHelper target;
    public GetVideoTypeContinuation(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // The OR leaves the low 31 bits alone and sets the sign bit, so 2 becomes 0x80000002.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.getVideoType(this);
    }
}
