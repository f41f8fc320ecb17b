package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bytedance.buzzvideo.feed.impl.R

/**
 * The binding of feed_category_fragment: the row of sub-categories above the feed's list.
 */
class FeedCategoryFragmentBinding private constructor(
    private val rootView: View,
    val feedSubCategoryRv: RecyclerView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View): FeedCategoryFragmentBinding =
            FeedCategoryFragmentBinding(view, view.findViewById(R.id.feedSubCategoryRv))
    }
}
