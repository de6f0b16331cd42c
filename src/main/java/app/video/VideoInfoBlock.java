package app.video;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The runBlocking blocks of VideoInfoHelper's lazy values as VideoInfoLazyValue builds them: each runs
 * one suspend function on the helper (run) and returns its value.
 */
public abstract class VideoInfoBlock extends sf.h_2 implements xf.p_2 {
    public final VideoInfoHelper owner;
    public int label;

    protected VideoInfoBlock(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    /** Calls the block's suspend function with this block as its continuation. */
    protected abstract Object run();

    @Override
    public Object i(Object scope, Object completion) {
        return ((VideoInfoBlock) c(scope, (kotlin.coroutines.Continuation) completion)).l(Unit.INSTANCE);
    }

    @Override
    public Object l(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return result;
        }
        this.label = 1;
        return run();
    }
}
