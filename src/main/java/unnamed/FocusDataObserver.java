/*
 * Keeps a VideoPageSnapper's focus state in step with adapter removals. Each removed position is
 * marked unfocused without an adapter notify. A refocus runnable is then posted to the snapper's
 * RecyclerView, so it runs later from the view's message queue and not inside the observer
 * callback. Nothing happens while the snapper has no RecyclerView.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus;

public  final  class FocusDataObserver extends RecyclerView.AdapterDataObserver{
    public  final VideoPageSnapper snapper;
    public  final IVideoSnapperFocus focus;

    /**
     * 监听焦点 额 数据集
     */
    public FocusDataObserver(VideoPageSnapper snapper,IVideoSnapperFocus focusInstance){
        super();
        this.snapper = snapper;
        this.focus = focusInstance;
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        // The snapper's RecyclerView is null before attach and after detach, so removals in those
        // states are ignored.
        ViewGroup recyclerView = VideoPageSnapper.getRecyclerView(snapper);
        if (recyclerView != null) {
            int dataSize = focus.getDataSize();
            int headSize = focus.getHeadSize();

            // For example, positionStart 3 and itemCount 2 clears positions 3 and 4.
            for(int position = positionStart; position < positionStart + itemCount; ++position) {
                focus.updateFocusedViewWithoutAdapterNotify(position, false);
            }
            // A removal starting at or after index headSize + dataSize focuses the item before
            // it. Any other removal focuses the position itself.
            if (positionStart >= dataSize + headSize) {
                recyclerView.post((Runnable)(new FocusRemoveBeforeRunnable(this, positionStart, itemCount)));
            } else {
                recyclerView.post((Runnable)(new FocusRemoveRunnable(this,  positionStart, itemCount)));
            }
        }

    }
}
