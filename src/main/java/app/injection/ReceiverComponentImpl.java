package app.injection;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Serves the three receiver injector interfaces. It holds only the singleton component.
 */
public final class ReceiverComponentImpl implements app.search.SearchReceiverInjector, app.ui.button.ClickReceiverInjector,
    app.ui.button.ActionReceiverInjector,
    viewsupport.NativeAdViewAllFragmentInjector, viewsupport.NativeAdViewDownloadFragmentInjector,
    search.MaterialSearchViewInjector,
    ViewComponent,
    GeneratedComponent {
  public final SingletonComponentImpl singletonComponent;

  public ReceiverComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
