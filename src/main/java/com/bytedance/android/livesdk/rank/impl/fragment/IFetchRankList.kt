/*
 * Declares a single callback for components that can trigger a rank list fetch.
 */
package com.bytedance.android.livesdk.rank.impl.fragment

interface IFetchRankList {
    fun fetchRankList()
}
