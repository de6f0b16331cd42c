package app.dialog;

/** Hilt injector of DownloadDialogActivity; the component serving it is app.injection.ActivityComponentImpl. */
public interface DownloadDialogInjector {
}
