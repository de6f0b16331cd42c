/*
 * A base for single-step coroutine blocks bound to one VideoInfoHelper: subclasses supply create
 * and run, and this class supplies invoke and a two-state invokeSuspend. On the first pass, label
 * goes from 0 to 1 and run's result is returned, whether a value or the suspension marker. A later
 * resume finds label 1 and returns the resumed result unchanged as the block's value.
 */
package app.video;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The runBlocking blocks of VideoInfoHelper's lazy values as VideoInfoLazyValue builds them: each runs
 * one suspend function on the helper (run) and returns its value.
 */
public abstract class VideoInfoBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoInfoHelper owner;
    public int label;

    protected VideoInfoBlock(VideoInfoHelper owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public abstract kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion);

    /** Calls the block's suspend function with this block as its continuation. */
    protected abstract Object run();

    @Override
    public Object invoke(Object scope, Object completion) {
        // Never runs on the receiving instance itself: it builds a fresh block with create and
        // starts that one, so the same prototype can be invoked repeatedly.
        return ((VideoInfoBlock) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before label is checked, so an error from a suspended run
        // ends the block.
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return result;
        }
        // Set before run, so a suspension inside run resumes into the label-1 branch instead of
        // calling run again.
        this.label = 1;
        return run();
    }
}
