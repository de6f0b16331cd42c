package app.tabs;

/**
 * Hilt injector of a fragment; the component serving it is app.injection.ViewModelComponentImpl,
 * the fragment component.
 */
public interface TabsFragmentInjector {
}
