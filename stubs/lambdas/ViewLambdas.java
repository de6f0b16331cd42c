package lambdas;

import kotlin.jvm.functions.Function1;

import reactivecircus.flowbinding.android.widget.EditorActionEvent;

/**
 * FlowBinding's default lambdas under a readable name. EDITOR_ACTION_FILTER is the default
 * `handled` of TextView.editorActionEvents(): every editor action is taken (and consumed).
 */
public final class ViewLambdas {
    private ViewLambdas() {}

    public static final Function1<EditorActionEvent, Boolean> EDITOR_ACTION_FILTER = event -> Boolean.TRUE;
}
