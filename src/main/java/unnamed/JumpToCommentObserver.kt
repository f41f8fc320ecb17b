/*
 * Scrolls the fragment to its comment section each time the flag turns true; false and null are
 * ignored.
 */
package unnamed

import androidx.lifecycle.Observer

class JumpToCommentObserver(private val fragment: BaseFragment) : Observer<Boolean> {
    override fun onChanged(jump: Boolean?) {
        if (jump == true) {
            CommentSectionKt.jumpToCommentSection(fragment)
        }
    }
}
