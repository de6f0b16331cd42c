package search;

/**
 * Hilt's injector interface of MaterialSearchView (generated code of this app): the view's
 * component (app.injection.ReceiverComponentImpl) implements it; the view injects its fields itself
 * from the singleton component.
 */
public interface MaterialSearchViewInjector {
}
