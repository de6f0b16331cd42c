/*
 * Each Next click is a fresh copy of this lambda, built by create and run at once through
 * invokeSuspend. The body either advances the pager or ends onboarding for good.
 */
package onboarding;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import app.preferences.PreferenceRepository;

import com.garvevo.videodownloader.ui.OnBoarding.OnBoardingActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs for each click on the onboarding Next button: moves to the next page, or on the last page
 * records that onboarding was seen and goes on to MainActivity.
 */
public final class NextClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnBoardingActivity activity;

    public NextClickAction(OnBoardingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NextClickAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NextClickAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ViewPager2 viewPager = (ViewPager2) activity.getBinding().viewPager;
        int current = viewPager.getCurrentItem();
        // With an item count of 4, the last index is 3: pages 0 to 2 advance by one, and page 3
        // falls to the else branch. A pager with no adapter also goes straight to finishing.
        if (viewPager.getAdapter() != null && current < viewPager.getAdapter().getItemCount() - 1) {
            viewPager.setCurrentItem(current + 1);
        } else {
            // Splash reads this flag to skip onboarding on later runs.
            PreferenceRepository.setOnboardingDone(activity, true);
            // Named by class name, so this page does not need MainActivity to compile.
            activity.startActivity(new Intent().setClassName(activity, "com.garvevo.videodownloader.MainActivity"));
            // Finishing after starting MainActivity takes onboarding off the back stack, so
            // pressing Back on the main screen does not return here.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
