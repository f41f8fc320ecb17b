package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.bean.ad.AdFeedBean

/**
 * The scroll place of each ad's carousel, kept by ad id while the process lives, so a recycled
 * row returns to where the user left it: (adapter position, pixel offset), or (-1, 0) when none
 * was saved.
 */
object CarouselScrollPositions {
    private val positions = HashMap<Long, Pair<Int, Int>>()

    fun savePosition(bean: AdFeedBean, recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstVisibleItemPosition()
        if (position < 0) return
        val offset = layoutManager.findViewByPosition(position)?.let { it.left - recyclerView.paddingLeft } ?: 0
        positions[bean.id] = position to offset
    }

    fun getPosition(bean: AdFeedBean): Pair<Int, Int> = positions[bean.id] ?: (-1 to 0)
}
