package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeStepContinuation extends ContinuationImpl {
    public Object extra; public Object input; public int resumeState;
    public final VideoInfoHelper owner;
    public ProbeStepContinuation(VideoInfoHelper decoder, kotlin.coroutines.Continuation source) {
        super(source); this.owner = decoder;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Sets bit 31 and keeps the lower bits; 7 becomes 0x80000007 here.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.cacheFrameToFile(null, this);
    }
}
