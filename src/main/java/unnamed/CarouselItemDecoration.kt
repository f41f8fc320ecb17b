package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the carousel's images: a gap after every image but the last.
 */
class CarouselItemDecoration : RecyclerView.ItemDecoration() {
    private val gap = DensityUtils.dpToPx(4f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.right = if (position in 0 until count - 1) gap else 0
    }
}
