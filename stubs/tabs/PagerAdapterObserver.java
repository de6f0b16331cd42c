package tabs;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Material's TabLayoutMediator pager-adapter observer (private in the library): any change to the
 * pager's adapter rebuilds the tabs of the owning TabMediator.
 */
public final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final TabMediator owner;

    public PagerAdapterObserver(TabMediator owner) {
        this.owner = owner;
    }

    private void changed() {
        owner.populateTabs();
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
