package com.bytedance.buzzvideo.video.api.snaper

import android.view.View
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.video.api.R
import com.bytedance.common.bean.FeedBean

interface IVideoSnapperFocus {
    fun getDataSize(): Int
    fun getHeadSize(): Int

    /**
     * Focused specified view
     * @param newFocus new focused position
     * @param oldFocus old focused position
     * @param forceUpdate if true, always update the focus
     */
    fun onFocus(newFocus: Int, oldFocus: Int, forceUpdate: Boolean = false)

    /**
     * Register the snapper used to auto snap video
     * @receiver the video snap fragment
     * @param recyclerView recyclerView in use
     * @param anchorOffset offset of the snap anchor
     */
    fun Fragment.registerSnapper(recyclerView: RecyclerView, anchorOffset: Int = 0)

    fun Fragment.registerFocus(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        categoryId: Long
    )

    /**
     * update the focused state of the view at the layout position without notifying the adapter
     */
    fun updateFocusedViewWithoutAdapterNotify(layoutPosition: Int, focused: Boolean)

    /**
     * 广告播放完成
     */
    fun onAdVideoPlayComplete(videoModelItem: Any)

    fun onPostAdVideoPlayClosed(videoModelItem: Any)

    fun onVideoPlayComplete(videoModelItem: Any)

    /**
     * 获取 当前播放的 FeedBean
     */
    fun getCurrentVideoPlayingFeedBean(): FeedBean?

    fun doPrefetch(position: Int)

    /**
     * 获取下个 Video 的 FeedBean 数据
     */
    fun getNextVideoFeedBean(): FeedBean?

    /**
     * 获取当前处于播放状态的 Video 的 Position
     */
    fun getCurrentVideoPlayingAdapterPosition(): Int

    /**
     * 获取当前处于 Focus 状态的 Video 的 Position
     */
    fun getCurrentFocusedVideoPlayingPosition(): Int

    /**
     * 滑动到下个 Video
     */
    fun snapToNextVideo(): Boolean

    /**
     * 滑动到指定的 Video
     */
    fun snapToPosition(layoutPosition: Int, byClicked: Boolean): Boolean

    /**
     * 滑动到指定的 Video Card 使其完整可见
     */
    fun scrollFocusedVideoVisibleToUser(view: View)

    /**
     * 返回使 Video Card 完整可见所需的滑动距离
     */
    fun getScrollOffsetNeededForFullVisibleToUser(view: View): Int

    fun getCurrentCategoryId(): Long

    fun setCurrentCategoryId(id: Long)

    companion object {
        // Returns the delegate tagged on this view, else the one on the nearest tagged ancestor;
        // null if none is found.
        fun getFocusDelegate(view: View): IVideoSnapperFocus? {
            // A tag of any other type counts as absent because of the safe cast.
            var delegate = view.getTag(R.id.feedVideoSnapperFocusDelegate) as? IVideoSnapperFocus
            if (delegate != null) {
                return delegate
            } else {    // i don't have a delegate, but can ask for a parent view who has
                var parent: ViewParent? = view.parent
                // The walk ends at the first tagged ancestor or at the first parent that is not a
                // View, such as the view root.
                while (delegate == null && parent is View) {
                    delegate = parent.getTag(R.id.feedVideoSnapperFocusDelegate) as? IVideoSnapperFocus
                    parent = parent.parent
                }
                return delegate
            }
        }

        // Passing null clears the tag, so later lookups from this view fall through to its
        // ancestors.
        fun setFocusDelegate(view: View, focus: IVideoSnapperFocus?) {
            view.setTag(R.id.feedVideoSnapperFocusDelegate, focus)
        }
    }
}
