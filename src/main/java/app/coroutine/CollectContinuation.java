/*
 * Holds the suspended state of a loadHlsSegments call on MediaSupport: eight L$ slots for locals
 * kept across suspension points, a label for the resume point and the last result.
 */
package app.coroutine;

import app.media.MediaSupport;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CollectContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Serializable L$3;
    public ObjectRef L$4;
    public Object L$5;
    public Object L$6;
    public ObjectRef L$7;
    public int label;
    public final MediaSupport mediaSupport;
    public Object result;

    public CollectContinuation(MediaSupport mediaSupport, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.mediaSupport = mediaSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume; loadHlsSegments is re-entered with
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return mediaSupport.loadHlsSegments(null, null, null, this);
    }
}
