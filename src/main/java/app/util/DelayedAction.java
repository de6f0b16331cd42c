/*
 * One Runnable class serves three posted actions, told apart by n. value carries the object each
 * case needs and is cast inside that case. A mismatched n and value pair therefore fails with
 * ClassCastException only when run executes, not when the action is built.
 */
package app.util;

import android.content.Intent;
import android.graphics.drawable.Animatable;

import app.ads.InterstitialAdLoaderWithRetry;
import app.preferences.PreferenceRepository;

import com.garvevo.videodownloader.MainActivity;
import com.garvevo.videodownloader.Splash;
import com.garvevo.videodownloader.ui.OnBoarding.OnBoardingActivity;

/**
 * Switch lambda: run() does case n with the captured value.
 * 6: the splash delay is over (Splash): first run goes to the onboarding walkthrough, later runs to
 *    MainActivity; the splash then finishes.
 * 7: the delayed retry of a failed load (InterstitialLoadRetryCallback): counts the retry, then
 *    loads again (loadAd skips it while an ad is held or a load is in flight).
 * 8: the play/pause animation has ended (DrawableLoadTarget): start the drawable's animation again.
 */
public final class DelayedAction implements Runnable {
    /**
     * Must be 6, 7 or 8 for run to succeed.
     */
    public final int n;
    public final Object value;

    public DelayedAction(int n, Object value) {
        this.n = n;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (n) {
            case 6: {
                Splash splash = (Splash) value;
                // The onboarding flag is read when the delay ends, not when the action was
                // created.
                Class<?> next = PreferenceRepository.isOnboardingDone(splash) ? MainActivity.class : OnBoardingActivity.class;
                splash.startActivity(new Intent(splash, next));
                // Finishing after startActivity removes the splash from the back stack, so
                // pressing Back on the next screen never returns to it.
                splash.finish();
                return;
            }
            case 7: {
                InterstitialAdLoaderWithRetry loader = (InterstitialAdLoaderWithRetry) value;
                // Incremented before loadAd, so the new load already sees the updated count.
                loader.retryCount++;
                loader.loadAd();
                return;
            }
            case 8:
                ((Animatable) value).start();
                return;
            default:
                // An n outside 6 to 8 is rejected only when run executes.
                throw new IllegalStateException("b_2: no case " + n);
        }
    }
}
