/*
 * Feeds the base feed adapter with section header rows built from layout
 * home_category_edit_title_item. Each holder fills its title and description views from a
 * HeaderItem at bind time. Nothing here observes editingFlag, so switching edit mode changes a
 * bound header only when it is bound again.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import com.bytedance.buzzvideo.home.impl.R
import com.bytedance.common.bean.base.Unique

/**
 * Section header of the category edit list: its title, and its description (the drag hint) while
 * the list is in edit mode.
 */
class CategoryHeaderAdapter :
    BaseFeedAdapter2<CategoryHeaderAdapter.HeaderItem, CategoryHeaderAdapter.HeaderViewHolder>(R.layout.home_category_edit_title_item) {

    override fun createViewHolder(view: View): HeaderViewHolder = HeaderViewHolder(view)

    /**
     * The id fulfils Unique. movable is not read in this file.
     */
    data class HeaderItem(
        override val id: Long,
        val movable: Boolean,
        val editingFlag: ObservableBoolean,
        val title: String,
        val description: String
    ) : Unique

    class HeaderViewHolder(view: View) : BindableViewHolder<HeaderItem>(view) {
        private val titleTv: TextView = view.findViewById(R.id.homeCategoryTitleTv)
        private val subTitleTv: TextView = view.findViewById(R.id.homeCategorySubTitleTv)

        override fun onBindData() {
            titleTv.text = item.title
            subTitleTv.text = item.description
            // For example, an empty description stays GONE even in edit mode, and a non-empty one
            // stays GONE while editingFlag is false.
            subTitleTv.visibility = if (item.description.isNotEmpty() && item.editingFlag.get()) View.VISIBLE else View.GONE
        }
    }
}
