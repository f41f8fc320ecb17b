/*
 * Nests the Delegate contract that a paging adapter consults for each item. It covers diffing by
 * identity and by contents, choosing a view type from position and item, and creating and binding
 * RecyclerView view holders. It also supplies an empty-state resource id and receives payloads.
 */
package com.bytedance.android.live.core.paging.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class DelegatePagingAdapter {
public interface Delegate<V> {
    boolean areContentsTheSame(V oldItem, V newItem);

    boolean areItemsTheSame(V oldItem, V newItem);

    int getEmptyResId();

    int getViewType(int position, V item);

    void onBindViewHolder(ViewHolder viewHolder, int position, V item);

    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void setPayload(Object... payloads);
}
}
