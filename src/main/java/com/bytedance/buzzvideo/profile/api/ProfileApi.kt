/*
 * Declares the profile module's entry points: page launchers that take a Context, synchronous and
 * suspending loaders for the logged-in profile, notification and feedback counts, a tab fragment
 * factory and an age-gate update. The companion STORE holds two process-wide MutableLiveData
 * objects shared by every caller. Several accessors return the same object, so a value posted
 * through one accessor reaches the observers of the others.
 */
package com.bytedance.buzzvideo.profile.api

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.bytedance.common.bean.AgeGateResultBean
import com.bytedance.common.bean.ProfileBean
import unnamed.ItemResponse
import unnamed.NotificationCountBean
import unnamed.PrefsUtils

interface ProfileApi {

  fun startProfilePage(
      context: Context,
      userId: Long,
      clickBy: String? = null,
      viewTab: String? = null,
      articleClz: String? = null,
      articleSubCLz: String? = null,
      groupId: String? = null,
      itemId: String? = null,
      imprId: String? = null,
      mediaId: String? = null,
      enterFrom: String? = null,
      categoryName: String? = null,
      position: String? = null,
      isLive: Int? = 0
  )

  fun getLoginProfile(): ProfileBean?

  suspend fun loadLoginProfile(): ProfileBean?

  suspend fun fetchNotificationCount(): Int

  fun newProfileTabFragment(): Fragment

  fun startWalletPage(context: Context)

  fun startFeedbackDetailPage(context: Context, position: String, faqId: String? = null)

  fun startFollowingUserListPage(context: Context, userId: Long, enterType: String)

  suspend fun loadFeedbackList(): Int

  companion object STORE {

    /**
     * notificationCountLiveData() and getRedTipCount() both return this same instance.
     */
    val event = MutableLiveData<NotificationCountBean>()
    /**
     * Starts at 0. The liveData property and feedbackCountLiveData() both return this instance, so
     * a value set through either one reaches observers of both.
     */
    val tabIndex = MutableLiveData<Int>(0)

    val liveData: MutableLiveData<Int>
      get() = tabIndex

    fun notificationCountLiveData(): MutableLiveData<NotificationCountBean> = event

    fun getRedTipCount(): MutableLiveData<NotificationCountBean> = event

    fun feedbackCountLiveData(): MutableLiveData<Int> = tabIndex

    fun saveLastLeaveTabIndex(index: Int) {
      // Writes the index to preferences under a fixed key. Nothing in this object reads it back.
      PrefsUtils.putInt("LAST_LEAVE_FAVORITE_PAGE_TAB_INDEX", index)
    }
  }

  suspend fun updateAgeGateBirthday(ageGateBirthday: String): ItemResponse<AgeGateResultBean>
}
