/*
 * Returns a new RetainedLifecycleImpl on every call; ActivityRetainedComponentImpl wraps it in
 * DoubleCheck to keep one.
 */
package app.injection;

import javax.inject.Provider;

public final class ManagerProvider implements Provider {
  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
