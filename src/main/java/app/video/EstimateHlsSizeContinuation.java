/*
 * Resume point of VideoInfoHelper.estimateHlsSize. When resumed, it records the result in input,
 * flags resumeState and re-enters estimateHlsSize with itself as the only argument, passing back
 * whatever that call returns. The same object is reused on every resume, so source keeps the value
 * written before suspending.
 */
package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EstimateHlsSizeContinuation extends ContinuationImpl {
    public Object input; public int resumeState;
    /**
     * durationUs and positionUs sit here as fields; invokeSuspend sets only input and bit 31 of resumeState.
     */
    public final VideoInfoHelper owner; public VideoInfoHelper source; public long durationUs; public long positionUs;

    public EstimateHlsSizeContinuation(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // The OR keeps the low bits and sets the sign bit, so 1 becomes 0x80000001.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.estimateHlsSize(this);
    }
}
