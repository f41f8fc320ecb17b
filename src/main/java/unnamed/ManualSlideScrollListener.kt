/*
 * Reacts to scrolls of the detail content layout by labelling comment entry as a manual slide and
 * turning on impressions in the comment list.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.bytedance.buzzvideo.comment.api.CommentListHooker
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.common.util.intent
import com.bytedance.common.widget.coordinatescroll.CoordinateScrollLinearLayout

class ManualSlideScrollListener(private val fragment: BaseFragment) : CoordinateScrollLinearLayout.OnScrollChangeListener {
    override fun onIdle() {
        super.onIdle()
    }

    override fun onScrollChange(v: CoordinateScrollLinearLayout, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Written on every scroll, even before the fragment is added, replacing the label set by
        // initContentViewDelegate.
        fragment.intent.putExtra("enter_comment_area_position", "manual_slide")
        if (fragment.isAdded) {
            val findFragmentById: Fragment? = fragment.childFragmentManager.findFragmentById(R.id.detailCommentContainer)
            (findFragmentById as? CommentListHooker)?.let {
                // Writes only when the value is not already true, so repeated scrolls do not emit
                // the same value again.
                if (it.startImpressionWhenCreate.value != true) {
                    it.startImpressionWhenCreate.value = true
                }
            }
        }
    }
}
