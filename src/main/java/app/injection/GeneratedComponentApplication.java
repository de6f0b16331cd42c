/*
 * Base application that owns the app-wide component manager. On the first onCreate it copies
 * singletons from the SingletonComponentImpl into fields of VideoDownloaderApp. The manager is
 * built in the constructor from a ComponentSupplierAdapter, and generatedComponent returns
 * whatever component that supplies. onCreate casts the component to ApplicationInjector and then
 * to SingletonComponentImpl, and throws ClassCastException if it is another type.
 */
package app.injection;

import android.app.Application;

import com.garvevo.videodownloader.VideoDownloaderApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ads.InterstitialAdLoader;
import app.ads.InterstitialAdLoaderWithRetry;
import app.ads.RewardedInterstitialAdLoader;
import app.billing.BillingManager;
import app.download.coroutines.NetworkMonitor;
import app.hosts.ClientFactory;
import app.preferences.PreferenceRepository;
import app.session.SessionManager;

import supplier.ComponentSupplierAdapter;

public abstract class GeneratedComponentApplication extends Application implements GeneratedComponentManager {
  public final ApplicationComponentManager componentManager;

  public boolean injected = false;

  public GeneratedComponentApplication() {
    this.componentManager = new ApplicationComponentManager(new ComponentSupplierAdapter(
              10, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
      // The flag keeps a second onCreate call from repeating the lookups.
      if (!injected) {
        injected = true;
        ApplicationInjector injector = (ApplicationInjector) generatedComponent();
        VideoDownloaderApp application = (VideoDownloaderApp)this;
        SingletonComponentImpl component = (SingletonComponentImpl) injector;
        PreferenceRepository arg18 = (PreferenceRepository) component.preferenceRepositoryProvider.get();
          application.preferences = arg18;
        // startupInitializer's name does not match what it holds: it gets the BillingManager.
        BillingManager arg30 = (BillingManager) component.downloadRepositoryProvider.get();
          application.startupInitializer = arg30;
        // The get builds the NetworkMonitor singleton (case 3) at this point.
        NetworkMonitor arg31 = (NetworkMonitor) component.dataStoreProvider.get();
        // Building case 4 first builds case 5 and the AddFreeManager, so the
        // downloadManagerProvider.get below returns that cached loader without building another.
        RewardedInterstitialAdLoader download = (RewardedInterstitialAdLoader) component.downloadTaskProvider.get();
          application.rewardedAdLoader = download;
        InterstitialAdLoader f = (InterstitialAdLoader) component.fileManagerProvider.get();
          application.interstitialAdLoader = f;
        InterstitialAdLoaderWithRetry download1 = (InterstitialAdLoaderWithRetry) component.downloadManagerProvider.get();
          application.interstitialAdLoaderWithRetry = download1;
        ClientFactory token = (ClientFactory) component.clipboardProvider.get();
          application.clientFactory = token;
        SessionManager fetcher = (SessionManager) component.analyticsProvider.get();
          application.sessionManager = fetcher;
          
      }
      // Runs after the fields are filled, so code that runs once this method returns finds them
      // set.
      super.onCreate();
  }
}
