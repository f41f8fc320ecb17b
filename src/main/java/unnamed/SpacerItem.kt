package unnamed

import com.bytedance.common.bean.base.Unique

/**
 * A blank row that separates two parts of a list, such as the live feed's anchors from the users
 * recommended after them.
 */
object SpacerItem {

    // One shared row, its id taken once from the shared counter like EmptyStateItemId's.
    object Item : Unique {
        override val id: Long = --BaseRecyclerFragment.pendingScrollPosition
    }
}
