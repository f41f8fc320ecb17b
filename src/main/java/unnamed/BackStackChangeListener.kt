/*
 * Keeps swipe-dragging on the hosting DetailVideoActivity enabled only while no visible child
 * fragment is tagged "comment_detail", rechecking on every change to the fragment's child back
 * stack.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.detail.impl.ui.video.DetailVideoActivity

class BackStackChangeListener(private val fragment: BaseFragment) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val findFragmentByTag: Fragment? = fragment.childFragmentManager.findFragmentByTag("comment_detail")
        val commentDetail: Fragment? = if (findFragmentByTag is Fragment) findFragmentByTag else null
        (fragment.activity as? DetailVideoActivity)?.setSwipeDraggable((commentDetail == null || commentDetail.isVisible.not()))
    }
}
