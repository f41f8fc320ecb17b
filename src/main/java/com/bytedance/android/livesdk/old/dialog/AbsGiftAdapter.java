/*
 * Base RecyclerView adapter for a gift and prop panel. It holds the item list, picks a view holder
 * by item type, binds items with or without payloads and routes holder clicks to a Callback.
 * setItems diffs the old list against the new one with DiffUtil and then replaces the contents.
 * SelectionDispatcher forwards selection changes to a PanelCallback set through setPanelCallback.
 * selectAllItems pushes every non-null item through it with fromUI false.
 */
package com.bytedance.android.livesdk.old.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.old.dialog.viewholder.BasePanelViewHolder;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseLiveItem;
import unnamed.GiftConstants;
import unnamed.GiftViewHolder;
import unnamed.IndexedValueBase;
import unnamed.ItemDiffCallback;
import unnamed.PropGiftItem;
import unnamed.PropNewViewHolder;
import unnamed.PropViewHolder;

public abstract class AbsGiftAdapter extends RecyclerView.Adapter<BasePanelViewHolder> implements BasePanelViewHolder.PanelItemClickListener {

    /**
     * Backing list for every position-based method; entries may be null, and binding skips those.
     */
    public final List<BaseLiveItem> items = new ArrayList<>();
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Selection events flow through this dispatcher, whose target is replaced by setPanelCallback.
     */
    public final SelectionDispatcher selectionDispatcher = new SelectionDispatcher();
    public Callback callback;

    public void setPanelCallback(PanelCallback callback) {
        selectionDispatcher.panelCallback = callback;
    }

    public void setSelectable(boolean selectable) {
    }

    /**
     * Only the context and the callback are kept; the room and selectable arguments are not
     * stored.
     */
    public AbsGiftAdapter(Context context, Room room, Callback callback, boolean selectable) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.callback = callback;
    }

    public void onBindExtra(GiftConstants giftConstants) {
    }

    public void setItems(List<BaseLiveItem> baseLiveItems) {
        // The diff compares the current items with the new list, so it is computed before the list
        // is cleared and refilled.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(this.items, baseLiveItems, false));
        diffResult.dispatchUpdatesTo(this);
        this.items.clear();
        this.items.addAll(baseLiveItems);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Skips null entries and returns the first item with a matching id, or null if none matches.
     */
    public BaseLiveItem findItemById(long id) {
        for (BaseLiveItem item : items) {
            if (item != null && item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    public void selectAllItems() {
        this.selectionDispatcher.selectAll(this.items);
    }

    /**
     * Matches by equals rather than by id, returning -1 when the item is not in the list.
     */
    public int indexOfItem(BaseLiveItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                return i;
            }
        }
        return -1;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int index) {
        return items.get(index).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).type;
    }

    /**
     * An empty payload list means a full rebind, delegated to the two-argument overload. Otherwise
     * only the payload changes are applied, with the same null and type 0 handling.
     */
    @Override
    public void onBindViewHolder(@NonNull BasePanelViewHolder baseViewHolder, int index, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(baseViewHolder, index);
        } else {
            BaseLiveItem baseItem = this.items.get(index);
            if (baseItem == null) {
                return;
            }
            if (baseItem.type == 0) {
                // Type 0 items are placeholders; INVISIBLE keeps their grid slot while hiding the
                // content.
                baseViewHolder.itemView.setVisibility(View.INVISIBLE);
            } else {
                baseViewHolder.bindPayloads(baseItem, payloads);
                baseViewHolder.setClickListener(this);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BasePanelViewHolder baseViewHolder, int index) {

        BaseLiveItem baseItem = this.items.get(index);
        if (baseItem == null) {
            return;
        }
        if (baseItem.type == 0) {
            baseViewHolder.itemView.setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.bind(baseItem);
            baseViewHolder.setClickListener(this);
        }
    }

    @NonNull
    @Override
    public BasePanelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 maps to a gift holder and type 2 to a prop holder; any other type, including the
        // type 0 placeholder, gets the new-style prop holder.
        return viewType == 1 ? new GiftViewHolder(inflater.inflate(R.layout.ttlive_item_panel_gift, null))
                : viewType == 2 ? new PropViewHolder(inflater.inflate(R.layout.ttlive_item_panel_prop, null))
                : new PropNewViewHolder(inflater.inflate(R.layout.ttlive_item_panel_prop_new, null));
    }

    @Override
    public void onPanelItemClickListener(BasePanelViewHolder viewHolder, BaseLiveItem item) {
        if (viewHolder instanceof PropViewHolder) {
            onGiftItemClicked((PropGiftItem) item);
        } else {
            notifyItemClicked((IndexedValueBase) item);
        }
    }

    public final void onGiftItemClicked(PropGiftItem item) {
        notifyItemClicked(item);
    }

    public final void notifyItemClicked(IndexedValueBase indexedValue) {
        dispatchItemClick(indexedValue);
    }

    public final void dispatchItemClick(IndexedValueBase indexedValue) {
        if (callback != null) {
            callback.onItemClicked(indexedValue, true);
        }
    }

    public interface Callback {
        void onItemClicked(BaseLiveItem indexedValue, boolean fromUI);
    }

    public interface PanelCallback {
        void onSelectedChanged(BaseLiveItem indexedValue, boolean fromUI);
    }

    /**
     * Acts as a PanelCallback itself and forwards each call to the current panelCallback, dropping
     * it when none is set.
     */
    public class SelectionDispatcher implements PanelCallback {
        public PanelCallback panelCallback;

        public SelectionDispatcher() {
        }

        public void selectAll(List<BaseLiveItem> list) {
            for (BaseLiveItem item : list) {
                if (item != null) {
                    onSelectedChanged(item, false);
                }
            }
        }

        @Override
        public void onSelectedChanged(BaseLiveItem indexedValue, boolean fromUI) {
            if (panelCallback != null) {
                panelCallback.onSelectedChanged(indexedValue, fromUI);
            }
        }
    }
}
