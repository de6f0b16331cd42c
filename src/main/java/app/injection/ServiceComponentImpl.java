package app.injection;

import app.download.coroutines.ServiceInjector;

import generated.GeneratedComponent;

/**
 * Service-level component. Its only link is to the shared SingletonComponentImpl, which supplies
 * everything it serves.
 */
public final class ServiceComponentImpl implements ServiceInjector, GeneratedComponent, dagger.hilt.android.components.ServiceComponent {
  public final SingletonComponentImpl singletonComponent;

  public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
