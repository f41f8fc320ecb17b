package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a two-column grid's covers: a gap between the two columns and below each row.
 */
class TwoColumnItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing = DensityUtils.dpToPx(4.0f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        if (params == null || params.spanSize != 1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val left = params.spanIndex == 0
        outRect.set(if (left) 0 else spacing / 2, 0, if (left) spacing / 2 else 0, spacing)
    }
}
