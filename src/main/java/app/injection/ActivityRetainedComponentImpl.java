package app.injection;

import di.DoubleCheck;

import generated.GeneratedComponent;

import inject.Provider;

import retained.ActivityRetainedComponent;

/**
 * Retained-level component. Each ActivityComponentImpl receives it together with the singleton
 * component it was created from.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, GeneratedComponent {
  public final ActivityRetainedComponentImpl self = this;

  public final SingletonComponentImpl singletonComponent;

  public Provider managerProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();

  }

  private void initialize() {
    // Without the DoubleCheck wrapper, every get() would build a separate manager.
    this.managerProvider = DoubleCheck.provider(new ManagerProvider());
  }
}
