/*
 * Resume point of MediaTypeDetector.probeFormat. invokeSuspend keeps the result in input, flags
 * resumeState and calls probeFormat(null, this), so the first argument is not resent on resume.
 * step is left as stored before suspension, and the call's value is returned as is.
 */
package app.video;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeFormatContinuation extends ContinuationImpl {
    public Object input; public int resumeState;
    public final MediaTypeDetector owner; public MediaTypeDetector step;

    public ProbeFormatContinuation(MediaTypeDetector owner, kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // The OR keeps the low 31 bits and sets only the top bit: 2 becomes 0x80000002.
        this.input = result; this.resumeState |= Integer.MIN_VALUE;
        return owner.probeFormat(null, this);
    }
}
