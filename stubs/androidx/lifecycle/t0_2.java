package androidx.lifecycle;

/** androidx.lifecycle.ViewModel under its minified name (the base the app's view models extend). */
public abstract class t0_2 extends ViewModel {
}
