/*
 * Hilt passes the view in and then calls build. build returns a new ReceiverComponentImpl made
 * from the singleton component only, since this builder holds no activity component.
 */
package app.injection;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds the component Hilt's view manager asks the activity component for: a
 * ReceiverComponentImpl, the component the app's Hilt views cast theirs to. The view is kept but
 * no binding of the app reads it.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public View view;

  public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    this.view = view;
    return this;
  }

  @Override
  public ViewComponent build() {
    return new ReceiverComponentImpl(singletonComponent);
  }
}
