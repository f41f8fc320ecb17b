/*
 * Finishes a holder's attach-dependent setup when its row view first enters a window. It removes
 * itself on that attach, so it runs at most once per registration. It gives the video view the
 * focus delegate and prefetches the next two positions, then switches the binding's lifecycle
 * owner to the view tree's owner. These are the same steps onBindData takes for an already
 * attached row.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final FullscreenVideoBinder.FullscreenVideoViewHolder holder;

    public ViewAttachListener(View view, FullscreenVideoBinder.FullscreenVideoViewHolder fullscreenVideoViewHolder) {
        this.view = view;
        this.holder = fullscreenVideoViewHolder;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Removed first, so a later detach and reattach does not repeat the setup.
        this.view.removeOnAttachStateChangeListener(this);
        VideoContract.IView videoView = FullscreenVideoBinder.FullscreenVideoViewHolder.getVideoView(this.holder);
        if (videoView != null) {
            // Uses the attached view passed in by the framework to find the focus delegate.
            IVideoSnapperFocus iVideoSnapperFocus = IVideoSnapperFocus.Companion.getFocusDelegate(view);
            if (iVideoSnapperFocus != null) {
                iVideoSnapperFocus.doPrefetch(this.holder.getLayoutPosition() + 1);
                iVideoSnapperFocus.doPrefetch(this.holder.getLayoutPosition() + 2);
            } else {
                iVideoSnapperFocus = null;
            }
            videoView.setIVideoSnapperFocus(iVideoSnapperFocus);
        }
        LifecycleOwner findViewTreeLifecycleOwner = ViewTreeLifecycleOwner.get(view);
        if (findViewTreeLifecycleOwner != null) {
            FeedImmersiveFullscreenVideoItemBinding binding = FullscreenVideoBinder.FullscreenVideoViewHolder.getBinding(this.holder);
            binding.setLifecycleOwner(findViewTreeLifecycleOwner);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
