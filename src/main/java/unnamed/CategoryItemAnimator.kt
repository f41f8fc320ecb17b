package unnamed

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The category feed's item animator. With isFocusAnimationEnabled, the next item added (a video
 * put in to play next) fades in, and the flag then turns off again.
 */
class CategoryItemAnimator : DefaultItemAnimator() {

    var isFocusAnimationEnabled = false

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (!isFocusAnimationEnabled) {
            return super.animateAdd(holder)
        }
        isFocusAnimationEnabled = false
        val view: View = holder.itemView
        endAnimation(holder)
        view.alpha = 0f
        dispatchAddStarting(holder)
        view.animate().alpha(1f).setDuration(addDuration * 2).withEndAction {
            view.alpha = 1f
            dispatchAddFinished(holder)
        }.start()
        return false
    }

    companion object {
        fun setup(recyclerView: RecyclerView) {
            recyclerView.itemAnimator = CategoryItemAnimator()
        }
    }
}
