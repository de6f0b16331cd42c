/*
 * Hilt passes the service in and then calls build. build returns a new ServiceComponentImpl built
 * on the singleton component alone, and each build call makes a new one.
 */
package app.injection;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the component Hilt's service manager asks the singleton component for. The service
 * itself is kept but no binding of the app reads it.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public Service service;

  public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = service;
    return this;
  }

  @Override
  public ServiceComponent build() {
    return new ServiceComponentImpl(singletonComponent);
  }
}
