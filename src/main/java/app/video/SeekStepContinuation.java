package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekStepContinuation extends ContinuationImpl {
    public Object input; public int resumeState;
    public final VideoInfoHelper owner; public VideoInfoHelper source;
    public SeekStepContinuation(VideoInfoHelper probe, kotlin.coroutines.Continuation readiness) {
        super(readiness); this.owner = probe;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Only the top bit changes, so resumeState 6 becomes 0x80000006 before getContentLength
        // re-enters.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.getContentLength(this);
    }
}
