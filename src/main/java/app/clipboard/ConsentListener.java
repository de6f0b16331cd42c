/*
 * Starts the Mobile Ads SDK and the home screen's ads once consent allows ad requests. The loaders
 * come from HomeFragment and start in a fixed order: rewarded interstitial, interstitial,
 * interstitial with retry, then the native template through a new LoaderState. Each loader must be
 * set before this runs. The first missing one raises UninitializedPropertyAccessException after
 * the loaders before it have already started.
 */
package app.clipboard;

import android.util.Log;

import app.ads.InterstitialAdLoader;
import app.ads.InterstitialAdLoaderWithRetry;
import app.ads.RewardedInterstitialAdLoader;

import com.garvevo.videodownloader.ui.home.HomeFragment;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.data.AddFreeManager;

import app.messaging.LoaderState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after consent info updates, once the consent form is dismissed or not needed. Ads load only when consent allows requesting them.
 */
public final class ConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final HomeFragment homeFragment;

    public ConsentListener(HomeFragment homeFragment, ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentInformation consentInformation = this.consentInformation;
        Intrinsics.checkNotNullParameter(consentInformation, "$consentInformation");
        HomeFragment homeFragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");

        // If ads cannot be requested, the method returns without initializing MobileAds or
        // touching any loader.
        if (consentInformation.canRequestAds()) {
            Log.i("Concent", "onViewCreated: Request granted");

            // Initialization comes before every loadAd call and is repeated on each dismissal that
            // allows ads.
            MobileAds.initialize(homeFragment.requireContext());

            RewardedInterstitialAdLoader rewardVideoLoader = homeFragment.rewardedAdLoader;
            if (rewardVideoLoader != null) {
                rewardVideoLoader.loadAd();

                InterstitialAdLoader interstitialAdLoader = homeFragment.interstitialAdLoader;
                if (interstitialAdLoader != null) {
                    interstitialAdLoader.loadAd();

                    InterstitialAdLoaderWithRetry interstitialAdLoaderWithRetry = homeFragment.interstitialAdLoaderWithRetry;
                    if (interstitialAdLoaderWithRetry != null) {
                        interstitialAdLoaderWithRetry.loadAd();

                        databinding.FragmentHomeBinding binding = homeFragment.binding;
                        if (binding != null) {
                            TemplateView templateView = binding.nativeAdTemplateView;
                            Intrinsics.checkNotNullExpressionValue(templateView, "binding.nativeAdTemplateView");

                            AddFreeManager addFreeManager = homeFragment.getSimpleDataStore();

                            // The LoaderState is not stored. Constructing it with the fragment,
                            // the native template view and the data store is the whole step.
                            new LoaderState(homeFragment, templateView, addFreeManager);
                            return;
                        }
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached. The same holds for each pair below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("rewardedInterstitialAdLoader");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAdLoader");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rewardVideoLoader");
            throw null;
        }
    }
}
