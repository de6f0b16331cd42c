/*
 * Declares the single method through which the DI component fills a DownloadService's injected
 * fields.
 */
package app.download.coroutines;

import com.garvevo.videodownloader.downloadService.DownloadService;

/** Hilt injector of the download service; the component serving it is ServiceComponentImpl. */
public interface ServiceInjector {
    void injectDownloadService(DownloadService service);
}
