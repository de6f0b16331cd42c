package lambdas;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin lambda singletons merged into one class: each static field is one lambda, told apart by
 * `kind`, and invoke runs it.
 */
public class SharedLambdas implements Function1 {
    /**
     * Kind 0: the default `onDismissed` argument of InterstitialAdLoader.showAd: `{ }` (the Boolean
     * it is given is ignored).
     */
    public static final SharedLambdas IGNORE_DISMISSED = new SharedLambdas(0);

    /**
     * Kind 7: DataStore's default `produceMigrations` (AddFreeManager's preferences store):
     * `{ emptyList() }` (the Context it is given is ignored).
     */
    public static final SharedLambdas NO_MIGRATIONS = new SharedLambdas(7);

    /**
     * Kind 18: the next-element function of the view-parent sequence (MainActivity's
     * findNavController): `{ it.parent as? View }`.
     */
    public static final SharedLambdas VIEW_PARENT = new SharedLambdas(18);

    /**
     * Kind 19: Navigation's view-to-controller lookup (MainActivity's findNavController): the
     * NavController Navigation stored on the view, or null.
     */
    public static final SharedLambdas VIEW_NAV_CONTROLLER = new SharedLambdas(19);

    public final int kind;

    public SharedLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 7:
                return java.util.Collections.emptyList();
            case 18: {
                Object parent = ((android.view.View) value).getParent();
                return parent instanceof android.view.View ? parent : null;
            }
            case 19: {
                Object tag = ((android.view.View) value).getTag(androidx.navigation.R.id.nav_controller_view_tag);
                if (tag instanceof java.lang.ref.WeakReference) {
                    return ((java.lang.ref.WeakReference) tag).get();
                }
                return tag instanceof androidx.navigation.NavController ? tag : null;
            }
            default:
                throw new IllegalStateException("SharedLambdas: no case " + kind);
        }
    }
}
