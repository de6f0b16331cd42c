package app.browser;

/** Hilt injector of BrowserActivity; the component serving it is app.injection.ActivityComponentImpl. */
public interface BrowserActivityInjector {
}
