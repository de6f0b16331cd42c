package app.browser;

/**
 * Hilt injector of BrowserFragment; the component serving it is app.injection.ViewModelComponentImpl
 * (BaseHiltFragment reads the singleton bindings through it).
 */
public interface BrowserFragmentInjector {
}
