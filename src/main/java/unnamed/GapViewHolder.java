/*
 * View holder for FeedItem entries whose bind leaves the view untouched.
 */
package unnamed;

import android.view.View;

import com.bytedance.android.live.base.model.feed.FeedItem;

public class GapViewHolder extends BaseViewHolder<FeedItem> {

	public GapViewHolder(View view) {
		super(view);
	}

	@Override
	public void bind(FeedItem data, int position) {
	}

}
