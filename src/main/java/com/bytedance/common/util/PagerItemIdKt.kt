package com.bytedance.common.util

import androidx.fragment.app.Fragment

/**
 * The item id a FragmentPagerAdapter gave the fragment, read back from the tag it set on adding it
 * ("android:switcher:<view id>:<item id>"); -1 for a fragment no pager added.
 */
fun getPagerItemId(fragment: Fragment): Long =
    fragment.tag?.substringAfterLast(':')?.toLongOrNull() ?: -1L
