package app.video;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The runBlocking blocks of VideoInfoHelper's lazy values as ServiceProvider builds them: each runs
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
    public Object i(Object obj, Object compl) {
        return ((VideoInfoBlock) c(obj, (kotlin.coroutines.Continuation) compl)).l(Unit.INSTANCE);
    }

    @Override
    public Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.label != 0) {
            return obj;
        }
        this.label = 1;
        return run();
    }
}
