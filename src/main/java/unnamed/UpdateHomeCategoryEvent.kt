package unnamed

import com.bytedance.common.bean.CategoryBean

/**
 * Gives the home tab a new category list.
 */
class UpdateHomeCategoryEvent(private val categories: List<CategoryBean>) {
    fun categories(): List<CategoryBean> = categories
}
