package app.injection;

/**
 * The application's injector. GeneratedComponentApplication casts the singleton component to it,
 * then to SingletonComponentImpl, and fills VideoDownloaderApp's fields itself.
 */
public interface ApplicationInjector {
}
