package app.video;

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
        return ((VideoInfoBlock) c(obj, (kotlin.coroutines.Continuation) compl)).l(mf.j_2.a);
    }

    @Override
    public Object l(Object obj) {
        dagger.hilt.android.internal.managers.i_2.n0(obj);
        if (this.label != 0) {
            return obj;
        }
        this.label = 1;
        return run();
    }
}
