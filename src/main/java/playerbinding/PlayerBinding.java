/*
 * Keeps a root view, a single child typed View and the kind given at construction; callers cast
 * playerView to its concrete class before use.
 */
package playerbinding;

import android.view.View;

/**
 * View binding of a layout with a root and one child view; kind says which layout. Kind 4 is
 * activity_video_player: a FrameLayout root holding the PlayerView video_view.
 */
public final class PlayerBinding {
    public final View root;
    public final View playerView;
    public final int kind;

    public PlayerBinding(View root, View playerView, int kind) {
        this.root = root;
        this.playerView = playerView;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
