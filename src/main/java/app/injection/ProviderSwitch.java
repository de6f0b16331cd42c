/*
 * Builds each app-wide object on demand. get() chooses by switchId which object to construct,
 * using the application context and module from the SingletonComponentImpl it holds.
 * SingletonComponentImpl wraps one instance per id in DoubleCheck, so each case normally runs once
 * and its result is cached. Dependencies come through the component's provider fields, so building
 * one object can first build others. An unknown id throws AssertionError carrying the id.
 */
package app.injection;

import android.content.Context;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.data.VideoItemDatabase;

import app.media.MediaHelper;

import app.ads.InterstitialAdLoader;
import app.ads.InterstitialAdLoaderWithRetry;
import app.ads.RewardedInterstitialAdLoader;
import app.billing.BillingManager;
import app.data.AddFreeManager;
import app.data.SiteDao;
import app.data.SiteRepository;
import app.data.StateHolder;
import app.data.VideoItemDao;
import app.download.HpDownloadManager;
import app.download.coroutines.NetworkMonitor;
import app.history.HistoryViewModel;
import app.hosts.ClientFactory;
import app.notifications.DownloadNotifier;
import app.preferences.PreferenceRepository;
import app.reporting.ReportingRepository;
import app.search.GoogleSuggestionsClient;
import app.search.SearchEngineProvider;
import app.search.SearchSuggestionRepository;
import app.session.SessionManager;

import app.network.HttpClientFactory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import net.ClientSupplier;

import room.DatabaseBuilder;
import dagger.internal.Preconditions;

public final class ProviderSwitch implements Provider {
  /**
   * Read only inside get(), so the component's provider fields only need to be assigned before the
   * first get, not when this object is created.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Cases 0 to 19 are handled; any other value reaches the AssertionError.
   */
  public final int switchId;

  public ProviderSwitch(SingletonComponentImpl singletonComponent, int switchId) {
    this.singletonComponent = singletonComponent;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    switch (switchId) {
      case 0: {
          MediaHelper arg0 = singletonComponent.applicationModule;
          Context arg1 = singletonComponent.applicationContextModule.applicationContext;
          // checkNotNullFromProvides throws NullPointerException when the context is null; every
          // case that uses the context does the same.
          Preconditions.checkNotNullFromProvides(arg1);
          // getClass() throws NullPointerException if the module is null; the repository itself
          // takes only the context.
          arg0.getClass();
         return new PreferenceRepository(arg1);
      }
      case 1: {
          Context arg01 = singletonComponent.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(arg01);
          // settingsRepositoryProvider is case 2, so the first BillingManager build also builds
          // the AddFreeManager if it does not exist yet.
          AddFreeManager arg4 = (AddFreeManager) this.singletonComponent.settingsRepositoryProvider.get();
           return new BillingManager(arg01, arg4);
      }
      case 2: {
          Object lock = AddFreeManager.LOCK;
          Context context = singletonComponent.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
           return new AddFreeManager(context);
      }
      case 3: {
          Context context = singletonComponent.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
           return new NetworkMonitor(context);
      }
      case 4: {
           Context context = singletonComponent.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
            // Chain on the first call: case 2 builds the AddFreeManager, case 5 wraps it, and this
            // case wraps the case-5 loader.
            InterstitialAdLoaderWithRetry adLoader = (InterstitialAdLoaderWithRetry) this.singletonComponent.downloadManagerProvider.get();
            return new RewardedInterstitialAdLoader(context, adLoader);
      }
      case 5: {
          Context context = singletonComponent.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
           AddFreeManager addFreeManager = (AddFreeManager) this.singletonComponent.settingsRepositoryProvider.get();
           return new InterstitialAdLoaderWithRetry(context, addFreeManager);
      }
      case 6: {
          Context context = singletonComponent.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
           // Through the cached provider, this is the same AddFreeManager instance that cases 1
           // and 5 receive.
           AddFreeManager addFreeManager = (AddFreeManager) this.singletonComponent.settingsRepositoryProvider.get();
           return new InterstitialAdLoader(context, addFreeManager);
      }
      case 7: {
           Context context = singletonComponent.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          return new ClientFactory(context);
      }
      case 8:
         return new SessionManager();
      case 9: {
          singletonComponent.applicationModule.getClass();
          // Takes the value of a new ClientSupplier(1) as the shared HTTP client; cases 14, 15, 17
          // and 19 receive it through okHttpClientProvider.
          HttpClientFactory client = (HttpClientFactory) new ClientSupplier(1).value;
          Preconditions.checkNotNullFromProvides(client);
          return client;
      }
      case 10: {
          MediaHelper module = singletonComponent.applicationModule;
          // videoItemDatabaseProvider is case 11, so this opens the database if it is not open
          // yet; a null database fails checkNotNullParameter.
          VideoItemDatabase database = (VideoItemDatabase) singletonComponent.videoItemDatabaseProvider.get();
          singletonComponent.applicationModule.getClass();
           Intrinsics.checkNotNullParameter(database, "videoItemDatabase");
          VideoItemDao videoItemDao = database.getVideoItemDao();
          Preconditions.checkNotNullFromProvides(videoItemDao);
          module.getClass();
           return new StateHolder(videoItemDao);
      }
      case 11: {
           MediaHelper module = singletonComponent.applicationModule;
           Context context = singletonComponent.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
           module.getClass();
          // Throws IllegalArgumentException for a blank name; the fixed name "video_database"
          // passes.
          if (!(!StringsKt.isBlank("video_database"))) {
            String message = "Cannot build a database with null " + "or empty name. If you are trying to create an in memory " + "database, use Room.inMemoryDatabaseBuilder";
          throw new IllegalArgumentException(message.toString());
        }
          DatabaseBuilder builder = new DatabaseBuilder(context, VideoItemDatabase.class, "video_database");
          builder.requireMigration = false;
          builder.allowDestructiveMigration = true;
           // The intent targets Room's MultiInstanceInvalidationService, the service Room uses to
           // relay table invalidations between processes that open the same database.
           Intent arg5 = new Intent(context, MultiInstanceInvalidationService.class);
          builder.multiInstanceInvalidationIntent = arg5;
          return (VideoItemDatabase) builder.build();
      }
      case 12:
         // Built on the case-0 PreferenceRepository.
         return new SearchEngineProvider((PreferenceRepository) singletonComponent.preferenceRepositoryProvider.get());
      case 13: {
          MediaHelper module = singletonComponent.applicationModule;
          // Because case 11 is cached, this is the same database instance that case 10 reads its
          // DAO from.
          VideoItemDatabase database = (VideoItemDatabase) singletonComponent.videoItemDatabaseProvider.get();
          singletonComponent.applicationModule.getClass();
          Intrinsics.checkNotNullParameter(database, "videoItemDatabase");
          SiteDao siteDao = database.getSiteDao();
           Preconditions.checkNotNullFromProvides(siteDao);
           module.getClass();
          return new SiteRepository(siteDao);
      }
      case 14: {
          Context arg3547 = singletonComponent.applicationContextModule.applicationContext;
           Preconditions.checkNotNullFromProvides(arg3547);
          HttpClientFactory okHttpClient = (HttpClientFactory) this.singletonComponent.okHttpClientProvider.get();
          // Combines the context with the shared case-9 client.
          return new ReportingRepository(arg3547, okHttpClient);
      }
      case 15: {
          HttpClientFactory okHttpClient = (HttpClientFactory) singletonComponent.okHttpClientProvider.get();
          // Uses the case-9 client and the case-13 SiteRepository.
          SiteRepository siteRepository = (SiteRepository) singletonComponent.videoItemLocalSourceProvider.get();
           return new HistoryViewModel(okHttpClient, siteRepository);
      }
      case 16: {
          // remoteDataSourceProvider is case 17, so the first call builds the suggestions client
          // before the repository.
          GoogleSuggestionsClient suggestionsClient = (GoogleSuggestionsClient) singletonComponent.remoteDataSourceProvider.get();
           SiteRepository siteRepository = (SiteRepository) singletonComponent.videoItemLocalSourceProvider.get();
           return new SearchSuggestionRepository(suggestionsClient, siteRepository);
      }
      case 17: {
          HttpClientFactory okHttpClient = (HttpClientFactory) singletonComponent.okHttpClientProvider.get();
           return new GoogleSuggestionsClient(okHttpClient);
      }
     case 18: {
          MediaHelper module = singletonComponent.applicationModule;
          Context context = singletonComponent.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          StateHolder repository = (StateHolder) singletonComponent.videoItemRepositoryProvider.get();
           PreferenceRepository preferenceRepository = (PreferenceRepository) singletonComponent.preferenceRepositoryProvider.get();
          module.getClass();
          Intrinsics.checkNotNullParameter(repository, "videoItemRepository");
          Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
          String notificationsKey = preferenceRepository.context.getString(R.string.pref_key_notifications);
          // A missing key counts as true, so notifications are on until false is stored. The flag
          // is read once, when the notifier is first built, and passed as a plain boolean.
          boolean enabled = preferenceRepository.preferences.getBoolean(notificationsKey, true);
          DownloadNotifier arg8 = new DownloadNotifier(context, repository, enabled);
          return arg8;
     }
      case 19: {
          MediaHelper module = singletonComponent.applicationModule;
          Context context = singletonComponent.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          HttpClientFactory httpClientFactory = (HttpClientFactory) singletonComponent.okHttpClientProvider.get();
          module.getClass();
           Intrinsics.checkNotNullParameter(httpClientFactory, "okHttpClient");
           // Built from the context and the shared case-9 client.
           return new HpDownloadManager(context, httpClientFactory);
      }
      default: throw new AssertionError(switchId);
    }
  }
}
