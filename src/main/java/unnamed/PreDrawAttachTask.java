/*
 * Runs once before the holder's item view next draws, as scheduled by onBindData: it hands the
 * current gif view a snapper focus delegate found from the item view, and then checks the view
 * tree for a lifecycle owner.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus;

public final class PreDrawAttachTask implements Runnable {
    public final GifFeedItem.GifFeedViewHolder holder;
    public final View view;

    public PreDrawAttachTask(View view, GifFeedItem.GifFeedViewHolder holder) {
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void run() {
        VideoContract.IView iView = holder.currentView;
        if (iView != null) {
            IVideoSnapperFocus.Companion companion = IVideoSnapperFocus.Companion;
            View itemView = holder.itemView;
            iView.setIVideoSnapperFocus(companion.getFocusDelegate(itemView));
        }
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(view);
        // Only replaces the activity fallback when the tree now has an owner; otherwise the
        // binding keeps the owner set at bind time.
        if (lifecycleOwner != null) {
            FeedGifItemBinding binding = holder.binding;
            binding.setLifecycleOwner(lifecycleOwner);
        }
    }
}
