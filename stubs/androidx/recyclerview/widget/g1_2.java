package androidx.recyclerview.widget;

import tabs.TabMediator;

/**
 * Merged adapter-data observer under its minified name: new g1_2(kind, owner). Kind 2 is
 * Material's TabLayoutMediator pager-adapter observer: any change to the pager's adapter rebuilds
 * the tabs of the owning TabMediator.
 */
public final class g1_2 extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object owner;

    public g1_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private void changed() {
        if (kind == 2) {
            ((TabMediator) owner).populateTabs();
        }
    }

    @Override
    public void onChanged() { changed(); }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) { changed(); }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) { changed(); }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) { changed(); }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) { changed(); }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) { changed(); }
}
