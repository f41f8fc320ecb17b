/*
 * Holds a list of child items; IFollowUserItem.ListContainer updates matching users one level
 * inside these.
 */
package com.bytedance.buzzvideo.action.api.item

interface NestedItemContainer<T> {
    fun getItems(): List<T>
}
