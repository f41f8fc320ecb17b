/*
 * Adds a read-only checked count and an observable flag telling whether any item exists.
 */
package com.bytedance.buzzvideo.feed.api.feed

import androidx.lifecycle.LiveData

interface CheckableFeed : CheckableContainer {

    val checkedCount: Int

    val hasAnyItem: LiveData<Boolean>

}
