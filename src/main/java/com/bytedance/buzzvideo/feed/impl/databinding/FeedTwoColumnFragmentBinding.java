package com.bytedance.buzzvideo.feed.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.feed.impl.R;

/**
 * The binding of feed_two_column_fragment: the state container at its root, the refresh layout and
 * the two-column list inside.
 */
public final class FeedTwoColumnFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private FeedTwoColumnFragmentBinding(FrameLayout rootView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedTwoColumnFragmentBinding bind(@NonNull View view) {
        return new FeedTwoColumnFragmentBinding((FrameLayout) view, view.findViewById(R.id.refreshLayout),
                view.findViewById(R.id.recyclerView));
    }
}
