/*
 * Inflates a layout once, then shows, hides or checks that same view inside a caller-supplied
 * ViewGroup. When the view is newly added and is a NestedScrollView, its single child is offset so
 * the content sits vertically centred in the visible height of a ViewPager, ViewPager2 or
 * RecyclerView found through getParent, or else the given group. Centring makes the child
 * invisible, compares heights, then posts a runnable that calls scrollToOffset and restores
 * visibility. If the child has no finished layout yet, a one-shot layout listener repeats the
 * measurement after the next layout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import unnamed.Logger4 as Logger

internal open class StateView(private val layoutRes: Int) {

    /**
     * Inflated lazily by show(); hide() and isAttached() check initialization, so before the first
     * show they do nothing or return false.
     */
    private lateinit var view: View

    fun hide(viewGroup: ViewGroup?) {
        if (viewGroup != null && ::view.isInitialized) {
            viewGroup.removeView(view)
        }
    }

    fun isAttached(viewGroup: ViewGroup?): Boolean {
        // view 从未初始化, 说明没有挂载到 viewGroup
        if (!::view.isInitialized) {
            return false
        }
        return viewGroup != null && viewGroup.indexOfChild(view) != -1
    }

    /**
     * Returns null only when viewGroup is null. configView runs on every call, before any attach
     * or visibility change.
     */
    fun show(viewGroup: ViewGroup?, offset: Int = -1, configView: ((View) -> Unit)? = null): View? {
        if (viewGroup == null) {
            return null
        }
        if (!::view.isInitialized) {
            Logger.w(TAG) { "show(): inflate" }
            view = LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false)
        }

        configView?.invoke(view)

        // Already a child: only visibility is restored, so offset is ignored and no re-centring
        // happens.
        if (viewGroup.indexOfChild(view) != -1) {
            Logger.d(TAG) { "show(): visible=true" }
            view.visibility = View.VISIBLE
        } else {
            Logger.w(TAG) { "show(): addView, viewGroup=$viewGroup, view=$view" }
            (view.parent as? ViewGroup)?.removeView(view)
            if (view is NestedScrollView) {
                // NestedScrollView 只能有一个 child, 偏移作用在该 child 上
                if (offset == -1) {
                    // An offset of -1 requests automatic centring; any other value is passed
                    // straight to scrollToOffset.
                    adjustPosition((view as ViewGroup)[0], viewGroup)
                } else {
                    (view as ViewGroup)[0].scrollToOffset(offset)
                }
            }
            // Width and height of -1 mean MATCH_PARENT.
            viewGroup.addView(view, -1, -1)
        }
        return view
    }

    companion object {
        private const val TAG = "StateContext"

        /**
         * 在显示 StateView 之前, 都做一下偏移重算, 使其位于当前可见区域 Y 轴中间
         */
        fun adjustPosition(stateView: View, viewGroup: ViewGroup?) {
            // INVISIBLE rather than GONE keeps the view in layout, so measuredHeight stays usable
            // while it is hidden.
            stateView.visibility = View.INVISIBLE
            stateView.requestLayout()
            if (ViewCompat.isLaidOut(stateView) && !stateView.isLayoutRequested) {
                val viewPager = (stateView as? ViewPager) ?: stateView.getParent<ViewPager>()
                val viewPager2: ViewGroup? = (stateView as? ViewPager2) ?: stateView.getParent<ViewPager2>()
                val recyclerView: ViewGroup? = (stateView as? RecyclerView) ?: stateView.getParent<RecyclerView>()
                // Precedence is ViewPager, then ViewPager2, then RecyclerView, then the passed
                // group.
                val scrollParent = viewPager ?: viewPager2 ?: recyclerView ?: viewGroup
                if (scrollParent != null) {
                    val visibleHeight = scrollParent.globalVisibleHeight
                    if (visibleHeight > stateView.measuredHeight) {
                        // Example: visible height 1001 and measured height 400 give (1001 - 400) /
                        // 2 = 300, rounded down by integer division.
                        val height = (visibleHeight - stateView.measuredHeight) / 2
                        stateView.post(ScrollShowRunnable(height, stateView, stateView, viewGroup))
                    } else {
                        // No spare height, so the view is shown without an offset.
                        stateView.visibility = View.VISIBLE
                    }
                }
            } else {
                stateView.addOnLayoutChangeListener(
                    LayoutChangeListener(stateView, viewGroup)
                )
            }
        }

        /**
         * Posted to the view's message queue, so the offset and visibility change happen after the
         * current layout pass.
         */
        private class ScrollShowRunnable(
            private val offset: Int,
            @Suppress("unused") private val view: View,
            private val exclusionTargetView: View,
            @Suppress("UNUSED_PARAMETER") viewGroup: ViewGroup?
        ) : Runnable {
            override fun run() {
                exclusionTargetView.scrollToOffset(offset)
                exclusionTargetView.visibility = View.VISIBLE
            }
        }

        private class LayoutChangeListener(private val exclusionTargetView: View, private val viewGroup: ViewGroup?) : View.OnLayoutChangeListener {

            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removed at once so the centring runs for a single layout change only.
                view.removeOnLayoutChangeListener(this)
                val viewPager = (exclusionTargetView as? ViewPager) ?: exclusionTargetView.getParent<ViewPager>()
                val viewPager2: ViewGroup? = (exclusionTargetView as? ViewPager2) ?: exclusionTargetView.getParent<ViewPager2>()
                val recyclerView: ViewGroup? = (exclusionTargetView as? RecyclerView) ?: exclusionTargetView.getParent<RecyclerView>()
                val scrollParent = viewPager ?: viewPager2 ?: recyclerView ?: viewGroup
                if (scrollParent != null) {
                    val visibleHeight = scrollParent.globalVisibleHeight
                    // view is the view the listener was registered on, which adjustPosition makes
                    // the same view as exclusionTargetView.
                    if (visibleHeight > view.measuredHeight) {
                        val height = (visibleHeight - view.measuredHeight) / 2
                        exclusionTargetView.post(LayoutScrollRunnable(height, view, this))
                    } else {
                        exclusionTargetView.visibility = View.VISIBLE
                    }
                }
            }

            /**
             * Reaches the target view through the listener, then applies the offset and visibility
             * like ScrollShowRunnable.
             */
            private class LayoutScrollRunnable(private val offset: Int, @Suppress("unused") private val view: View, private val listener: LayoutChangeListener) : Runnable {
                override fun run() {
                    listener.exclusionTargetView.scrollToOffset(offset)
                    listener.exclusionTargetView.visibility = View.VISIBLE
                }
            }
        }
    }
}
