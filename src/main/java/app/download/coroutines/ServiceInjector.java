package app.download.coroutines;

/** Hilt injector of the download service; the component serving it is ServiceComponentImpl. */
public interface ServiceInjector {
}
