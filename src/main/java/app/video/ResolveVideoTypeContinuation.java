/*
 * Resume point of VideoInfoHelper.resolveVideoType. Each resume stores the result in input, sets
 * the sign bit of resumeState and re-enters resolveVideoType with this object. source keeps the
 * value written before suspending, and the re-entry's return value goes straight back.
 */
package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveVideoTypeContinuation extends ContinuationImpl {
    public Object input; public int resumeState;
    public final VideoInfoHelper owner; public VideoInfoHelper source;

    public ResolveVideoTypeContinuation(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Only bit 31 is forced on; the low bits survive, so 5 becomes 0x80000005.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.resolveVideoType(this);
    }
}
