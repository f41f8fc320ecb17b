package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.livesdk.feed.BannerSwipeRefreshLayout;
import com.bytedance.android.livesdk.feed.R;

/**
 * The live feed's followed row: a sideways list, which the page's refresh layout is told of so it
 * leaves sideways swipes to it.
 */
public class FollowFeedViewHolder extends BaseViewHolder<FeedItem> {
    public final RecyclerView recyclerView;

    public FollowFeedViewHolder(View view, BannerSwipeRefreshLayout.BindListener bindListener) {
        super(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (bindListener != null) {
            bindListener.bindChildRecyclerView(recyclerView);
        }
    }

    @Override
    public void bind(FeedItem item, int position) {
    }
}
