package textbindings;

import android.widget.TextView;

/**
 * The initial-value lambda of a FlowBinding InitialValueFlow, under a readable name. kind 2 is the
 * only kind the app builds, paired with TextChangesBlock in MaterialSearchView (whose values go to
 * SearchFocusCollector as Booleans): it gives whether the view has focus now, as FlowBinding's
 * View.focusChanges() does ({ hasFocus() }).
 */
public final class TextValueLambda implements kotlin.jvm.functions.Function0<Object> {
    public final TextView view;
    public final int kind;

    public TextValueLambda(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return view.hasFocus();
    }
}
