package androidx.recyclerview.widget;

/** GridLayoutManager.SpanSizeLookup under its minified name: c = getSpanSize. */
public abstract class a0_2 extends GridLayoutManager.SpanSizeLookup {
    public abstract int c(int position);

    @Override
    public int getSpanSize(int position) {
        return c(position);
    }
}
