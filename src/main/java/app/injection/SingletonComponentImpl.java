/*
 * App-wide component that keeps the application context module, the MediaHelper module and one
 * provider field per singleton object. Each provider is a DoubleCheck around a ProviderSwitch, so
 * every object is built on its first get and the same instance is returned afterwards. The
 * application, the other components and ProviderSwitch itself read these public fields directly,
 * so they must all be assigned before any get. The later block of fields are extra names for the
 * same provider objects. The component also creates the retained and service component builders,
 * passing itself.
 */
package app.injection;

import dagger.internal.DoubleCheck;

import app.media.MediaHelper;

import javax.inject.Provider;

import modules.ApplicationContextModule;

public final class SingletonComponentImpl extends SingletonComponentBase {
  public final SingletonComponentImpl self = this;

  /**
   * ProviderSwitch calls getClass() on this module before using it, so a null module makes those
   * cases throw NullPointerException.
   */
  public final MediaHelper applicationModule;

  public final ApplicationContextModule applicationContextModule;

  public Provider preferenceRepositoryProvider;

  /**
   * Holds the AddFreeManager (case 2).
   */
  public Provider settingsRepositoryProvider;

  /**
   * Holds the BillingManager (case 1).
   */
  public Provider downloadRepositoryProvider;

  /**
   * Holds the NetworkMonitor (case 3).
   */
  public Provider dataStoreProvider;

  /**
   * Holds the InterstitialAdLoaderWithRetry (case 5).
   */
  public Provider downloadManagerProvider;

  /**
   * Holds the RewardedInterstitialAdLoader (case 4).
   */
  public Provider downloadTaskProvider;

  /**
   * Holds the InterstitialAdLoader (case 6).
   */
  public Provider fileManagerProvider;

  /**
   * Holds the ClientFactory (case 7).
   */
  public Provider clipboardProvider;

  /**
   * Holds the SessionManager (case 8).
   */
  public Provider analyticsProvider;

  public Provider okHttpClientProvider;

  /**
   * Holds the SearchEngineProvider (case 12).
   */
  public Provider preferenceDataSourceProvider;

  public Provider videoItemDatabaseProvider;

  /**
   * Holds the StateHolder built on the item DAO (case 10).
   */
  public Provider videoItemRepositoryProvider;

  /**
   * Holds the SiteRepository (case 13).
   */
  public Provider videoItemLocalSourceProvider;

  /**
   * Holds the HistoryViewModel (case 15).
   */
  public Provider downloadProgressProvider;

  /**
   * Holds the GoogleSuggestionsClient (case 17).
   */
  public Provider remoteDataSourceProvider;

  /**
   * Holds the SearchSuggestionRepository (case 16).
   */
  public Provider remoteRepositoryProvider;

  /**
   * Holds the DownloadNotifier (case 18).
   */
  public Provider notificationWorkerProvider;

  /**
   * Holds the ReportingRepository (case 14).
   */
  public Provider notificationHelperProvider;

  /**
   * Holds the HpDownloadManager (case 19).
   */
  public Provider downloadServiceProvider;

  // The same providers under the names other injecting code reads them by (id in brackets).
  public Provider repositoryProvider; // (0)

  public Provider billingManagerProvider; // (1)

  public Provider addFreeManagerProvider; // (2)

  public Provider interstitialAdLoaderProvider; // (6)

  public Provider clientFactoryProvider; // (7)

  public Provider remoteConfigProvider; // (8)

  public Provider httpClientProvider; // (9)

  public Provider httpClientFactoryProvider; // (9)

  public Provider searchEngineProviderProvider; // (12)

  public Provider siteRepositoryProvider; // (13)

  public Provider reportingRepositoryProvider; // (14)

  public Provider historyViewModelProvider; // (15)

  public Provider searchResultProviderProvider; // (16)

  public SingletonComponentImpl(ApplicationContextModule applicationContextModule,
      MediaHelper applicationModule) {
    this.applicationModule = applicationModule;
    this.applicationContextModule = applicationContextModule;
    // Runs inside the constructor, so every provider exists before any other component can reach
    // this one.
    initialize(applicationModule, applicationContextModule);

  }

  // the numbers are the case ids handled by ProviderSwitch
  private void initialize(final MediaHelper applicationModule,
      final ApplicationContextModule applicationContextModule) {
    this.preferenceRepositoryProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 0));
    this.settingsRepositoryProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 2));
    this.downloadRepositoryProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 1));
    this.dataStoreProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 3));
    this.downloadManagerProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 5));
    this.downloadTaskProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 4));
    this.fileManagerProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 6));
    this.clipboardProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 7));
    this.analyticsProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 8));
    this.okHttpClientProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 9));
    this.videoItemDatabaseProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 11));
    this.videoItemRepositoryProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 10));
    this.preferenceDataSourceProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 12));
    this.videoItemLocalSourceProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 13));
    this.notificationHelperProvider = DoubleCheck.provider(new ProviderSwitch(self, 14));
    this.downloadProgressProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 15));
    this.remoteDataSourceProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 17));
    this.remoteRepositoryProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 16));
    this.notificationWorkerProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 18));
    this.downloadServiceProvider = DoubleCheck.provider(new ProviderSwitch(this.self, 19));
    // These lines copy provider references, so they must follow the assignments above; moved
    // earlier, they would copy null.
    this.repositoryProvider = this.preferenceRepositoryProvider;
    this.billingManagerProvider = this.downloadRepositoryProvider;
    this.addFreeManagerProvider = this.settingsRepositoryProvider;
    this.interstitialAdLoaderProvider = this.fileManagerProvider;
    this.clientFactoryProvider = this.clipboardProvider;
    this.remoteConfigProvider = this.analyticsProvider;
    this.httpClientProvider = this.okHttpClientProvider;
    this.httpClientFactoryProvider = this.okHttpClientProvider;
    this.searchEngineProviderProvider = this.preferenceDataSourceProvider;
    this.siteRepositoryProvider = this.videoItemLocalSourceProvider;
    this.reportingRepositoryProvider = this.notificationHelperProvider;
    this.historyViewModelProvider = this.downloadProgressProvider;
    this.searchResultProviderProvider = this.remoteRepositoryProvider;
  }

  // Hilt's activity and service managers ask the singleton component for these builders.
  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call creates a new builder bound to this component, with nothing cached.
    return new ActivityRetainedComponentBuilderImpl(this);
  }

  @Override
  public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(this);
  }
}
