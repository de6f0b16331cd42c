/*
 * Resume point of VideoInfoHelper.getVideoDuration. On resume it keeps the result in input, flags
 * resumeState and calls getVideoDuration with itself. source is left as it was before suspending,
 * and the call's return value, possibly the suspension marker, is passed straight back.
 */
package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetVideoDurationContinuation extends ContinuationImpl {
    public Object input; public int resumeState;
    public final VideoInfoHelper owner; public VideoInfoHelper source;

    public GetVideoDurationContinuation(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // The OR keeps any value in the low 31 bits and forces bit 31: 4 becomes 0x80000004.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.getVideoDuration(this);
    }
}
