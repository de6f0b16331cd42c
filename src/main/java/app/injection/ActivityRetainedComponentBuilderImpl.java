/*
 * Hilt hands in the SavedStateHandleHolder and then calls build. build creates a new
 * ActivityRetainedComponentImpl on the shared singleton component alone. Each build gives a
 * separate retained component, while singleton bindings stay single because every one of them
 * holds the same singletonComponent.
 */
package app.injection;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the retained component Hilt's activity manager asks the singleton component for. The
 * saved-state holder is kept but no binding of the app reads it.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    this.savedStateHandleHolder = holder;
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
