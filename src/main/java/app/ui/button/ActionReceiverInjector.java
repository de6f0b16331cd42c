package app.ui.button;

/** Hilt injector of an action receiver; the component serving it is ReceiverComponentImpl. */
public interface ActionReceiverInjector {
}
