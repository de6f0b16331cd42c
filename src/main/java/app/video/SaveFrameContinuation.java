/*
 * Resume point of VideoInfoHelper.saveFrame. On resume it saves the result in input, flags
 * resumeState and calls saveFrame(null, this), so the first argument is not sent again. path and
 * source keep whatever was stored before suspending, and the call's value is returned unchanged.
 */
package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveFrameContinuation extends ContinuationImpl {
    public Object input;
    public final VideoInfoHelper owner;
    public int resumeState; public String path; public VideoInfoHelper source;
    public SaveFrameContinuation(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Only bit 31 is forced on here; resumeState 1 becomes 0x80000001 before saveFrame
        // re-enters.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.saveFrame(null, this);
    }
}
