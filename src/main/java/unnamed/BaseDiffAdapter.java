package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose items are diffed against the list submitted before: subclasses make the
 * rows (onCreateFeedViewHolder) and pick their view types from the items; rows bind themselves
 * (BaseViewHolder.bind). Adapter positions are the items' positions.
 */
public abstract class BaseDiffAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final AsyncListDiffer<T> differ;

    public BaseDiffAdapter(DiffUtil.ItemCallback<T> callback) {
        this.differ = new AsyncListDiffer<>(this, callback);
    }

    public abstract RecyclerView.ViewHolder onCreateFeedViewHolder(ViewGroup parent, int viewType);

    public abstract int getItemViewType(int position, T data);

    public void submitList(List<T> items) {
        differ.submitList(items);
    }

    public T getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    public int getDefaultViewType() {
        return DEFAULT_VIEW_TYPE;
    }

    /**
     * The item's position for an adapter position (the same: no header rows).
     */
    public int toDataPosition(int adapterPosition) {
        return adapterPosition;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateFeedViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<Object>) holder).bind(getItem(position), position);
        }
    }
}
