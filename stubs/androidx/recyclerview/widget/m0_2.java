package androidx.recyclerview.widget;

/**
 * RecyclerView.Adapter under its minified name, as the app's adapters use it. The field a stands for
 * the adapter's own change observable (private in the library): its calls hand on to the public
 * notify methods, d(start, payload, count) = notifyItemRangeChanged(start, count, payload) and
 * f(start, count) = notifyItemRangeRemoved(start, count).
 */
public abstract class m0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Observable a = new Observable(this);

    public static final class Observable {
        private final RecyclerView.Adapter<?> adapter;

        Observable(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        /** notifyItemRangeChanged(positionStart, itemCount, payload), arguments as written. */
        public void d(int positionStart, Object payload, int itemCount) {
            adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        /** notifyItemRangeRemoved(positionStart, itemCount). */
        public void f(int positionStart, int itemCount) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
