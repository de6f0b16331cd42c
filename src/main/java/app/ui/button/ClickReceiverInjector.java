package app.ui.button;

/** Hilt injector of a click receiver; the component serving it is ReceiverComponentImpl. */
public interface ClickReceiverInjector {
}
