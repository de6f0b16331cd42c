package diff;

import androidx.recyclerview.widget.DiffUtil;

/** RecyclerView's DiffUtil.ItemCallback under a readable name; the app's callbacks compare plain Objects. */
public abstract class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
}
