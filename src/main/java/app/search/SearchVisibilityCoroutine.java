/*
 * A one-shot coroutine body for the search view's focus stream. Each emitted Boolean gets its own
 * instance from create, and invoke runs that instance straight away. invokeSuspend has two labels.
 * Label 0 records label 1 and then calls setSearchVisibility, so if that call suspends, the resume
 * lands in case 1. Case 1 only rethrows a failure and returns Unit. Every copy shares the
 * searchView given at construction.
 */
package app.search;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs for each value of the search view's focus state (MaterialSearchView.onAttachedToWindow):
 * hands it to setSearchVisibility (SearchVisibilityCoroutine.kt), which shows the suggestions
 * while focused and hides them (clearing the field's focus) otherwise.
 */
public final class SearchVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MaterialSearchView searchView;
    /**
     * The focus value for this run, unboxed from the emitted Boolean by create.
     */
    public boolean visible;
    public int label;

    public SearchVisibilityCoroutine(MaterialSearchView searchView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchView = searchView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SearchVisibilityCoroutine coroutine = new SearchVisibilityCoroutine(this.searchView, continuation);
        // Unboxing: a null value throws NullPointerException here, and a non-Boolean value has
        // already failed invoke's cast with ClassCastException.
        coroutine.visible = (Boolean) value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // setSearchVisibility suspends (it switches to the main dispatcher), so invokeSuspend's answer is
        // handed back rather than Unit.
        SearchVisibilityCoroutine coroutine = (SearchVisibilityCoroutine) create((Boolean) value, (kotlin.coroutines.Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advanced before the call, so a suspended setSearchVisibility resumes into case 1
                // rather than running twice.
                label = 1;
                if (SearchVisibilityCoroutineKt.setSearchVisibility(searchView, visible, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only a resume whose label is neither 0 nor 1 gets here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
