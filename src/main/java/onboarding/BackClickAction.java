/*
 * Each Back click runs as a fresh copy of this lambda. invoke clones it through create and calls
 * invokeSuspend, which reads the pager's current page and steps back without suspending.
 */
package onboarding;

import androidx.viewpager2.widget.ViewPager2;

import com.garvevo.videodownloader.ui.OnBoarding.OnBoardingActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs for each click on the onboarding Back button: moves to the previous page, if any. */
public final class BackClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingActivity activity;

    public BackClickAction(OnBoardingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackClickAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackClickAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Cast to ViewPager2; any other view there throws ClassCastException.
        ViewPager2 viewPager = (ViewPager2) activity.getBinding().viewPager;
        int current = viewPager.getCurrentItem();
        // On the first page (0) the click does nothing; from page 2, for example, it moves to page
        // 1.
        if (current > 0) {
            viewPager.setCurrentItem(current - 1);
        }
        return Unit.INSTANCE;
    }
}
