/*
 * Gives DiffUtil the sizes of the two lists and answers its per-position questions by looking
 * items up in them. Both lists are kept as given and read at the positions DiffUtil asks about.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.android.livesdk.rank.api.model.ItemDiff;

import java.util.List;

/**
 * The difference between two lists of a ListDiffAdapter: items that tell (ItemDiff) compare as
 * they say, any other item by equals.
 */
public class ListDiffCallback extends DiffUtil.Callback {
    public final List<?> oldList;
    public final List<?> newList;

    public ListDiffCallback(List<?> oldList, List<?> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        // ItemDiff's own comparison applies only when both items have exactly the same runtime
        // class, so a subclass paired with its parent class falls back to equals.
        if (oldItem instanceof ItemDiff && oldItem.getClass() == newItem.getClass()) {
            return ((ItemDiff<Object>) oldItem).areItemsTheSame(newItem);
        }
        return oldItem.equals(newItem);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        // For items that do not use ItemDiff, both answers come from equals, so two equal items
        // also count as unchanged and no content update is dispatched for them.
        if (oldItem instanceof ItemDiff && oldItem.getClass() == newItem.getClass()) {
            return ((ItemDiff<Object>) oldItem).areContentsTheSame(newItem);
        }
        return oldItem.equals(newItem);
    }
}
