/*
 * Base for four activities that get their dependencies from generated components. The
 * constructor's variant picks the ContextListener id that is registered and the branch of
 * injectIfNeeded that runs. The component manager is created lazily under a lock and supplies the
 * activity's component. injectIfNeeded casts that component to the variant's injector interface
 * and, for the download dialog, fills a field from the singleton component. The injected flag
 * limits that work to once per activity instance.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garvevo.videodownloader.MainActivity;
import com.garvevo.videodownloader.settings.SettingsActivity;
import com.garvevo.videodownloader.ui.DownloadDialogActivity.DownloadDialogActivity;
import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ads.RewardedInterstitialAdLoader;
import app.browser.BrowserActivityInjector;
import app.data.AddFreeManager;
import app.data.StateHolder;
import app.dialog.DownloadDialogInjector;
import app.preferences.PreferenceRepository;
import com.garvevo.videodownloader.settings.SettingsComponent;

import support.ContextListener;

public abstract class GeneratedComponentActivity extends AppCompatActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  /**
   * Set to true before any lookup, so a repeated or re-entrant call skips the branch entirely.
   */
  public boolean injected = false;

  // selects which of the four activities this base serves
  public final int variant;

  public GeneratedComponentActivity(int variant) {
    super();
    this.variant = variant;
    // Registering in the constructor puts the listener in place before androidx dispatches
    // context-available listeners during onCreate.
    scheduleInjection();
  }

  public final void scheduleInjection() {
    // Mapping: variant 0 gets id 1, 1 gets 2 and 2 gets 3; every other value, negatives included,
    // gets 4.
    switch (variant) {
      case 0:
        addOnContextAvailableListener(new ContextListener(this, 1));
        return;
      case 1:
        addOnContextAvailableListener(new ContextListener(this, 2));
        return;
      case 2:
        addOnContextAvailableListener(new ContextListener(this, 3));
        return;
      default:
        addOnContextAvailableListener(new ContextListener(this, 4));
        return;
    }
  }

  /**
   * Double-checked locking. The volatile field lets other threads see a fully built manager, and
   * the second null check under the lock stops two threads from each creating one.
   */
  public final ActivityComponentManager getComponentManager() {
     if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;

  }

  public final ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final void injectIfNeeded() {
    switch (variant) {
      case 0:
        if (!injected) {
          injected = true;
          MainActivityInjector injector = (MainActivityInjector) generatedComponent();
          // This cast, like those in the other branches, throws ClassCastException if variant does
          // not match the real subclass.
          MainActivity activity = (MainActivity) this;
          PreferenceRepository preferences =
              (PreferenceRepository) ((ActivityComponentImpl) injector).singletonComponent.preferenceRepositoryProvider.get();
        }
        return;
      case 1:
        if (!injected) {
          injected = true;
          SettingsComponent injector = (SettingsComponent) generatedComponent();
          SettingsActivity activity = (SettingsActivity) this;
          injector.getClass();
        }
        return;
      case 2:
        if (!injected) {
          injected = true;
          DownloadDialogInjector injector = (DownloadDialogInjector) generatedComponent();
          DownloadDialogActivity activity = (DownloadDialogActivity) this;
          SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
          // Each get builds its singleton on the first call. For example, downloadTaskProvider
          // (case 4) first builds the AddFreeManager (case 2), then the
          // InterstitialAdLoaderWithRetry (case 5), then the rewarded loader.
          StateHolder repository = (StateHolder) singletonComponent.videoItemRepositoryProvider.get();
          PreferenceRepository preferences = (PreferenceRepository) singletonComponent.preferenceRepositoryProvider.get();
          RewardedInterstitialAdLoader adLoader = (RewardedInterstitialAdLoader) singletonComponent.downloadTaskProvider.get();
          // This is the cached case-2 instance, the same one the BillingManager and the ad loaders
          // were given.
          activity.addFreeManager = (AddFreeManager) singletonComponent.settingsRepositoryProvider.get();
        }
        return;
      default:
        if (!injected) {
          injected = true;
          BrowserActivityInjector injector = (BrowserActivityInjector) generatedComponent();
          BrowserActivity activity = (BrowserActivity) this;
          injector.getClass();
        }
        return;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the framework's default factory to DefaultViewModelFactories, and the factory it returns
      // serves this activity's view models.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
