package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OutputStepContinuation extends ContinuationImpl {
    public Object input;
    public final VideoInfoHelper owner;
    public int resumeState; public String path; public VideoInfoHelper source;
    public OutputStepContinuation(VideoInfoHelper source, kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = source;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Only bit 31 is forced on here; resumeState 1 becomes 0x80000001 before saveFrame
        // re-enters.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.saveFrame(null, this);
    }
}
