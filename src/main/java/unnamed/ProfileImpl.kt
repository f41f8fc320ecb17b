/*
 * Implements the profile API as a thin facade over the host app, repositories and screens.
 * Screen-launch methods pass their arguments straight to activity helpers. Profile reads check the
 * host login state before using ProfileRepository. The two suspend loaders switch to the IO
 * dispatcher, fetch remote data, post the results to ProfileApi.STORE live data and return a
 * count. The class holds no state of its own.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.ui.feedback.FeedbackDetailActivity
import com.bytedance.buzzvideo.profile.impl.ui.follow.FollowListActivity
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.bytedance.buzzvideo.profile.impl.ui.wallet.WalletActivity
import com.bytedance.common.bean.AgeGateResultBean
import com.bytedance.common.bean.ProfileBean
import com.bytedance.common.ttnet.R
import com.bytedance.common.ttnet.apiclient.http.TTNetHttpInterface
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

class ProfileImpl : ProfileApi {
    override fun newProfileTabFragment(): ProfileTabFragment {
        return ProfileTabFragment.create()
    }

    override suspend fun fetchNotificationCount(): Int {
        // Runs a blocking GET on the IO dispatcher, parses the JSON body into an ItemResponse and
        // copies the response headers onto it.
        return withContext(ExecutorHolder2.ioDispatcher) {
            val client = NetworkConfig.iClient
            val url = client.baseUrl + "notification/count"
            // This rebuilt string is used only when reporting a failed request.
            val requestUrl = Uri.parse(url).buildUpon().toString()
            val httpInterface: TTNetHttpInterface = client.httpInterface
            val resp: ItemResponse<NotificationCountBean> = try {
                val response = httpInterface.get(url, null, -1, null, true).execute()
                val result = gson.fromJson(
                    response.body(),
                    object : TypeToken<ItemResponse<NotificationCountBean>>() {}.type
                ) as ItemResponse<NotificationCountBean>
                // Turns the headers into a name-to-value map; if a header name repeats, associate
                // keeps the last value.
                result.setHeaders(response.headers().associate { header -> header.name to header.value })
                result
            } catch (e: Exception) {
                // Report the failed request and fall back to a failure response
                ApiClient.reportError(
                    requestUrl,
                    WrappedException("Request URL = [" + requestUrl + "], clazz = [" + ItemResponse::class.java.name + "]", e)
                )
                // Any exception, including a JSON parse failure, becomes a "fail" response with no
                // data, so the count below stays 0.
                ItemResponse(null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message)
            }
            var count = 0
            // The count is posted only when the request succeeded, data is present and the user is
            // logged in at that moment. Otherwise the method returns 0 and leaves the live data
            // unchanged.
            if (resp.isSuccess() && resp.data != null && AppHolder.host.get().isLogin()) {
                val tempData = resp.data!!
                ProfileApi.STORE.notificationCountLiveData().postValue(tempData)
                count = tempData.updateCount
            }
            count
        }
    }

    override fun getLoginProfile(): ProfileBean? {
        // While logged out this returns null, even if ProfileRepository still holds a cached
        // profile.
        val login = AppHolder.host.get().isLogin()
        return if (login) {
            ProfileRepository.currentProfile
        } else {
            null
        }
    }

    override suspend fun loadFeedbackList(): Int {
        return withContext(ExecutorHolder2.ioDispatcher) {
            var count = 0
            // The count is whatever FeedbackMapper.map returns for the items. It is posted only
            // when the response succeeded and items is non-null; otherwise 0 is returned and
            // nothing is posted.
            ProfileFeedbackRepository().fetchFeedbackList().let { resp ->
                if (resp.isSuccess() && resp.data != null) {
                    resp.data!!.items?.let {
                        count = FeedbackMapper.map(it)
                        ProfileApi.STORE.feedbackCountLiveData().postValue(count)
                    }
                }
            }
            count
        }
    }

    /**
     * Fetches the profile for the host's current userId without the login check that
     * getLoginProfile makes.
     */
    override suspend fun loadLoginProfile(): ProfileBean? = ProfileRepository.fetchRemoteProfile(AppHolder.host.get().userId)

    override suspend fun updateAgeGateBirthday(birthday: String): ItemResponse<AgeGateResultBean> {
        return ProfileRepository.updateAgeGateBirthday(birthday)
    }

    override fun startFeedbackDetailPage(context: Context, position: String, faqId: String?) {
        FeedbackDetailActivity.launch(context, position, faqId)
    }

    override fun startWalletPage(context: Context) {
        WalletActivity.open(context)
    }

    override fun startFollowingUserListPage(context: Context, userId: Long, enterType: String) {
        // Always opens the follow list in FOLLOWING_USER mode.
        FollowListActivity.launch(context, userId, FollowListType.FOLLOWING_USER, enterType)
    }

    override fun startProfilePage(
        context: Context,
        userId: Long,
        clickBy: String?,
        viewTab: String?,
        articleClz: String?,
        articleSubCLz: String?,
        groupId: String?,
        itemId: String?,
        imprId: String?,
        mediaId: String?,
        enterFrom: String?,
        categoryName: String?,
        position: String?,
        isLive: Int?
    ) {
        // Every tracking argument is passed through unchanged, nulls included.
        ProfileActivity.startUserProfile(context, userId, clickBy, viewTab, articleClz, articleSubCLz, groupId, itemId, imprId, mediaId, enterFrom, categoryName, position, isLive)
    }
}
