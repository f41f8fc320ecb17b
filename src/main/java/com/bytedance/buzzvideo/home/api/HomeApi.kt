/*
 * Declares the home module's entry points for building home and story tab fragments, leaving
 * category edit mode and observing tab state through LiveData. Its companion builds preference
 * keys scoped to the current user id and reads cached living room ids back from preferences.
 */
package com.bytedance.buzzvideo.home.api

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.bytedance.common.bean.MainTabBean
import kotlinx.coroutines.CoroutineScope
import unnamed.AppHolder
import unnamed.NumberParser
import unnamed.PrefsUtils

interface HomeApi {

    fun newHomeFragment(tab: MainTabBean): Fragment

    fun newStoryFragment(tab: MainTabBean): Fragment

    fun exitEditCategoryModeIfNeed(fragment: Fragment): Boolean
    /**
     * The default body does nothing, so implementations may leave it out.
     */
    fun fetchRedTipMsg(scope: CoroutineScope) {
    }

    val followTabLivingBadgeVisible: MutableLiveData<Boolean> // 关注tab直播红点的可见性
    val currentTabId: MutableLiveData<Long> // main tab 的当前tab


    companion object CacheKeys {
        fun getCategoryListKey(): String {
            return "category_list_${AppHolder.getInstance().userId}"
        }

        fun getCategoryListModifyTimeKey(): String {
            return "category_list_modify_time_${AppHolder.getInstance().userId}"
        }

        // Entries that fail to parse as longs are dropped by mapNotNull, and a null list from
        // preferences yields an empty list.
        fun getLocalLivingRoomIds(): List<Long> =
            PrefsUtils.getStringList(CacheKeys.LOCAL_LIVING_ROOM_IDS, emptyList())
                ?.mapNotNull {
                    NumberParser.parseLongOrNull(it)
                } ?: emptyList()

        const val LOCAL_LIVING_ROOM_IDS = "local_living_room_ids"
    }
}
