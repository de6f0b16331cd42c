package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Hilt's ViewComponentManager.FragmentContextWrapper under its minified name: the context a Hilt
 * fragment hands out (getContext) and inflates its views with. The library's wrapper is final,
 * so this wraps the one FragmentComponentManager.createContextWrapper builds; Hilt unwraps
 * nested ContextWrappers when it looks for it.
 */
public class m_2 extends ContextWrapper {
    public m_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public m_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
