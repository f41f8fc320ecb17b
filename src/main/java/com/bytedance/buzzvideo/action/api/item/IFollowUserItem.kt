package com.bytedance.buzzvideo.action.api.item

import androidx.databinding.ObservableBoolean
import com.bytedance.common.bean.base.Unique
import unnamed.FollowUserActionResult

/**
 * An item that can follow/unfollow user.
 *
 */
interface IFollowUserItem : Unique {
    /**
     * The follow action's userId is compared with this id to pick which items to update.
     */
    fun getUserId(): Long
    fun isFollowing(): ObservableBoolean?

    /**
     * Indicate if the user is self in this item.
     */
    fun isSelf(): ObservableBoolean?

    /**
     * A container of items that reacts to follow status changes.
     */
    interface ListContainer {
        /**
         * By default, sets the new following status on every item, directly in [items] or one
         * level down in a [NestedItemContainer], whose user id matches the action's.
         */
        fun onFollowUserChange(items: List<Any?>, event: FollowUserActionResult) {
            // Successful results that came from a request are skipped.
            if (event.isFromRequest && event.success) {
                return
            }
            items.filter { it is IFollowUserItem }
                .map { it as IFollowUserItem }
                .filter { it.getUserId() == event.action.userId }
                .forEach {
                    // isFollowing may be null, and such items are left unchanged.
                    it.isFollowing()?.set(event.action.status)
                }
            items.filter { it is NestedItemContainer<*> }
                .map {
                    // The cast is unchecked, so every NestedItemContainer in items must hold only
                    // IFollowUserItem. Other element types throw ClassCastException when filtered.
                    it as NestedItemContainer<IFollowUserItem>
                }
                .forEach { nestedItemContainer ->
                    nestedItemContainer.getItems()
                        .filter { it.getUserId() == event.action.userId }
                        .forEach {
                            it.isFollowing()?.set(event.action.status)
                        }
                }
        }
    }
}
