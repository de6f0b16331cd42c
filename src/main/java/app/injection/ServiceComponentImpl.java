package app.injection;

import app.data.StateHolder;
import app.download.HpDownloadManager;
import app.download.coroutines.ServiceInjector;
import app.notifications.DownloadNotifier;
import app.preferences.PreferenceRepository;
import app.reporting.ReportingRepository;

import com.garvevo.videodownloader.downloadService.DownloadService;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-level component. Its only link is to the shared SingletonComponentImpl, which supplies
 * everything it serves: it injects the download service.
 */
public final class ServiceComponentImpl implements ServiceInjector, GeneratedComponent, dagger.hilt.android.components.ServiceComponent {
  public final SingletonComponentImpl singletonComponent;

  public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  /** The service's singletons: preferences (0), Room items (10), reports (14), notifier (18), engines (19). */
  @Override
  public void injectDownloadService(DownloadService service) {
    service.preferenceRepository = (PreferenceRepository) singletonComponent.preferenceRepositoryProvider.get();
    service.videoItemRepository = (StateHolder) singletonComponent.videoItemRepositoryProvider.get();
    service.failureLogger = (ReportingRepository) singletonComponent.reportingRepositoryProvider.get();
    service.notifier = (DownloadNotifier) singletonComponent.notificationWorkerProvider.get();
    service.hpDownload = (HpDownloadManager) singletonComponent.downloadServiceProvider.get();
  }
}
