package ha;

/**
 * Stand-in for com.google.android.gms.dynamic.ObjectWrapper as the Mobile Ads stand-in takes it
 * (`new b_2(activity)` = ObjectWrapper.wrap(activity)); the served ObjectWrapper has no public
 * constructor, and only the ads stand-in receives this wrapper.
 */
public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }
}
