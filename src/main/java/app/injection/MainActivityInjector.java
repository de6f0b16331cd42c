package app.injection;

/** Hilt injector of MainActivity; the component serving it is ActivityComponentImpl. */
public interface MainActivityInjector {
}
