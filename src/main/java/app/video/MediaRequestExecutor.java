/*
 * A concrete VideoInfoBlock. create builds a fresh MediaRequestExecutor for the same helper,
 * ignoring obj. run hands this block to MediaRequestExecutorKt.executeRequest as the continuation,
 * so a suspended request resumes through VideoInfoBlock.invokeSuspend.
 */
package app.video;

/** VideoInfoHelper's lazy first response (the default kind) block: runs executeRequest() on the helper. */
public final class MediaRequestExecutor extends VideoInfoBlock {
    public MediaRequestExecutor(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(owner, completion);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new MediaRequestExecutor(this.owner, completion);
    }

    @Override
    protected Object run() {
        return MediaRequestExecutorKt.executeRequest(this.owner, this);
    }
}
