package androidx.lifecycle;

/** androidx.lifecycle.LifecycleObserver under the minified name the application class implements. */
public interface v_2 extends LifecycleObserver {
}
