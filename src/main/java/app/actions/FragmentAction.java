/*
 * Wraps a fragment and a kind number as a Kotlin one-argument function, so a single class can
 * serve several callbacks. invoke casts the fragment according to kind. Only kind 4 does any work.
 */
package app.actions;

import android.view.View;

import app.download2.DownloadDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument action on a fragment, one class for several uses (kind). Kind 4 (the download
 * sheet's report-link step): the panel just shown becomes the sheet's current panel (rootView),
 * so later list updates leave the "link reported" panel in place.
 */
public final class FragmentAction implements Function1<Object, Object> {
    public final int kind;
    public final Object fragment;

    public FragmentAction(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // A kind other than 4 does nothing but still returns Unit.
        switch (this.kind) {
            case 4:
                ((DownloadDialogFragment) this.fragment).rootView = (View) value;
                break;
            default:
                break;
        }
        // Returns Unit because Kotlin callers of a Function1 expect a result.
        return Unit.INSTANCE;
    }
}
