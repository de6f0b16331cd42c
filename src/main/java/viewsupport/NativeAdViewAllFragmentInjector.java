package viewsupport;

/**
 * Hilt's injector interface of NativeAdViewAllFragment (generated code of this app): the view's
 * component implements it; the view injects its fields itself from the singleton component.
 */
public interface NativeAdViewAllFragmentInjector {
}
