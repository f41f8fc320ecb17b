package unnamed;

import java.util.List;

/**
 * The difference between two lists of the old gift panel's items: an item stays when its type and
 * id stay; with rebindAll, every item that stays is bound again, else only one no longer equal.
 */
public class ItemDiffCallback extends ListDiffCallback {
    private final boolean rebindAll;

    public ItemDiffCallback(List<BaseLiveItem> oldList, List<BaseLiveItem> newList, boolean rebindAll) {
        super(oldList, newList);
        this.rebindAll = rebindAll;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        BaseLiveItem oldItem = (BaseLiveItem) oldList.get(oldItemPosition);
        BaseLiveItem newItem = (BaseLiveItem) newList.get(newItemPosition);
        return oldItem.type == newItem.type && oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return !rebindAll && super.areContentsTheSame(oldItemPosition, newItemPosition);
    }
}
