/*
 * All four views are typed View, so callers cast them before use; kind is stored exactly as the
 * caller gives it.
 */
package databinding;

import android.view.View;

/**
 * View binding of a layout with a root, an icon, a message and a title; kind says which layout.
 * Kind 10 is fragment_privacy_policy.
 */
public final class PrivacyPolicyBinding {
    public final View root;
    public final View icon;
    public final View message;
    public final View title;
    public final int kind;

    public PrivacyPolicyBinding(View root, View icon, View message, View title, int kind) {
        this.root = root;
        this.icon = icon;
        this.message = message;
        this.title = title;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
