package app.search;

/** Hilt injector of a search receiver; the component serving it is ReceiverComponentImpl. */
public interface SearchReceiverInjector {
}
