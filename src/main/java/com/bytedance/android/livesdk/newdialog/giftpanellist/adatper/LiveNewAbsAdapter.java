package com.bytedance.android.livesdk.newdialog.giftpanellist.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.newdialog.giftpanellist.viewholder.LiveNewAbsViewHolder;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.BaseLiveItem;
import unnamed.LiveNewGiftViewHolder;

/**
 * The gift panel's cells. A tap on a cell selects it (its send mark shows); a tap on the selected
 * cell sends it once more and plays its combo.
 */
public abstract class LiveNewAbsAdapter extends RecyclerView.Adapter<LiveNewAbsViewHolder> implements LiveNewAbsViewHolder.OnClickedListener {

    public interface Callback {
        void openMorePropDialog(String rankType, String liveAnchorType);

        void sendGift(BaseLiveItem item);

        void setHasCLicked(boolean clicked);
    }

    public Context context;
    public Room room;
    public Callback callback;
    public boolean isGuest;
    public DataCenter dataCenter;
    public List<BaseLiveItem> items = new ArrayList<>();
    public long selectedId;
    public LiveNewAbsViewHolder currentHolder;
    /** The cells whose combo is playing. */
    public Set<LiveNewAbsViewHolder> animatedHolders = new HashSet<>();

    public LiveNewAbsAdapter(Context context, Room room, Callback callback, boolean isGuest) {
        this.context = context;
        this.room = room;
        this.callback = callback;
        this.isGuest = isGuest;
    }

    public void setItems(List<BaseLiveItem> items) {
        this.items = items;
    }

    public void setDataCenter(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public long getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    /**
     * The position of the item of that id, or -1.
     */
    public int getPositionById(long id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Stops the combos playing: their cells go back to rest.
     */
    public void cancelAnimations() {
        for (LiveNewAbsViewHolder holder : animatedHolders) {
            holder.recycle();
        }
    }

    public void resetAnimatedItems() {
        animatedHolders.clear();
    }

    @NonNull
    @Override
    public LiveNewAbsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveNewGiftViewHolder(LayoutInflater.from(context).inflate(R.layout.ttlive_item_new_gift_panel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveNewAbsViewHolder holder, int position) {
        holder.setClickListener(this);
        holder.bind(items.get(position), room, dataCenter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(@NonNull LiveNewAbsViewHolder holder) {
        holder.recycle();
        animatedHolders.remove(holder);
    }

    @Override
    public void onPanelItemClicked(BaseLiveItem panelItem, LiveNewAbsViewHolder holder) {
        callback.setHasCLicked(true);
        if (panelItem.getId() == selectedId) {
            callback.sendGift(panelItem);
            holder.playComboAnimation(panelItem.getId());
            animatedHolders.add(holder);
            return;
        }
        setSelectedId(panelItem.getId());
    }

    /**
     * The item of the selected id; cells compare it by identity.
     */
    @Override
    public BaseLiveItem getCurrentPanel() {
        int position = getPositionById(selectedId);
        return position == -1 ? null : items.get(position);
    }

    @Override
    public void setCurrentViewHolder(LiveNewAbsViewHolder holder) {
        currentHolder = holder;
    }

    @Override
    public void openMorePropDialog(String url, String clickAt) {
        callback.openMorePropDialog(url, clickAt);
    }
}
