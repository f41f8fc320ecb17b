/*
 * Holds the state of a user profile screen. fetchData loads the profile for userId on the IO
 * dispatcher, caches it in the profile table and publishes it through stateLiveData, which profile
 * maps to its ProfileBean. Login changes are observed forever from init until onCleared, and each
 * one recomputes isOwnProfile, which decides how follow events adjust the counts. Follow results
 * arrive on the main thread; they prune the recommendation adapter and patch the shown ProfileBean
 * in place. The instance registers with the event bus when it is constructed.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.database.api.ArticleDataBase
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.FollowRecommendBean
import com.bytedance.common.bean.ProfileBean
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.withContext
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ProfileViewModel(var userId: Long) : LoadViewModel(), IFollowUserItem.ListContainer {
    val enabled: Boolean = true

    // live data
    val profile: LiveData<ProfileBean?> = Transformations.map(stateLiveData) {
        (it as? Data<*>)?.data as ProfileBean?
    }

    /**
     * Starts true only for a nonzero id equal to the signed-in id, while the login observer below
     * also counts id 0 as the own profile.
     */
    val isOwnProfile = ObservableBoolean(userId != 0L && userId == AppHolder.appHost.getAppContext().userId)

    private val loginLiveData = ClaymoreServiceLoader.loadService(AccountApi::class.java).isLogin()

    /**
     * Runs on each login emission, so with userId 0 and isLogin true the result is true, and any
     * logout gives false.
     */
    private val loginObserver = Observer<Boolean> { isLogin ->
        isOwnProfile.set(isLogin && (userId == 0L || userId == AppHolder.appHost.getAppContext().userId))
    }

    init {
        registerEventBus()
        // observeForever has no lifecycle owner, so only the removeObserver call in onCleared
        // detaches this observer.
        loginLiveData.observeForever(loginObserver)
    }

    override fun onCleared() {
        loginLiveData.removeObserver(loginObserver)
        super.onCleared()
    }

    val mutableFollowCount: MutableLiveData<Int> = ProfileApi.STORE.tabIndex
    /**
     * A null event maps to a count of 0.
     */
    val followCount: LiveData<Int> = Transformations.map(ProfileApi.STORE.event) {
        it?.updateCount ?: 0
    }

    // current user live user setting
    val settingPermission: LiveData<Boolean> = Transformations.map(ClaymoreServiceLoader.loadService(SettingApi::class.java).livePermission) {
        return@map it?.livePermission?.isEnabled ?: false
    }

    // recommend list
    val adapter by lazy {
        ListAdapter().apply {
            register(RecommendUserBinder.RecommendUserModel::class.java, RecommendUserBinder())
        }
    }

    val loading = MutableLiveData(true)

    /**
     * load profile data
     */
    override suspend fun fetchData(refresh: Boolean, refreshType: String) {
        // An id of 0 publishes an empty Data and makes no request.
        if (userId == 0L) {
            stateLiveData.postValue(Data(null))
        } else {
            if (!NetworkUtils.isNetworkAvailable(AppHolder.appHost.getAppContext().getApp())) {
                stateLiveData.postValue(errorView)
            } else {
                withContext(ExecutorHolder2.ioDispatcher) {
                    ProfileRepository.fetchRemoteProfile(userId)?.let {
                        ArticleDataBase.getDatabase().getProfileDao().insert(ProfileEntity(userId, 0, Date(System.currentTimeMillis()), it.toJsonString()))
                        stateLiveData.postValue(Data(it))
                        // loading becomes false only when a tab with id "comment" exists and is
                        // hidden; if there is no such tab, it is true.
                        loading.postValue(it.tabs.firstOrNull { tab -> tab.id == "comment" }?.visible ?: true)
                    } ?: run {
                        // A failed fetch shows the error view only when no profile was shown
                        // before, so a failed refresh keeps the earlier data on screen.
                        if (profile.value == null) {
                            stateLiveData.postValue(errorView)
                        }
                    }
                }
            }
        }
    }

    fun isLiveConfigEnabled(): Boolean {
        return ClaymoreServiceLoader.loadService(SettingApi::class.java).liveSetting.getLiveConfig().isEnabled
    }

    /**
     * fetch recommend user list
     */
    suspend fun loadRecommendUserList(): List<FollowRecommendBean>? = withContext(ExecutorHolder2.ioDispatcher) {
        // Passes 27 as the second argument; when the result fails, its error message goes to msg
        // and the function returns null.
        val result = ProfileRepository.fetchFollowRecommends(userId, 27)
        if (result.isSuccess) {
            result.data?.items
        } else {
            msg.value = result.errorMsg
            null
        }
    }

    /**
     * Matches only a Data state whose payload is a ProfileBean, so updateIf leaves other states
     * untouched and the cast inside the update holds.
     */
    object ProfileBeanFilter : (DataResult?) -> Boolean {
        override fun invoke(om: DataResult?): Boolean = (om as? Data<*>)?.data is ProfileBean
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDeleteArticle(event: ArticleDeleteEvent) {
        if (isOwnProfile.get()) {
            event.isFromRequest
            throw NullPointerException()
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserChange(event: FollowUserActionResult) {
        // The shared list handler runs first; the removal and count changes below apply only to
        // successful results that came from a request.
        onFollowUserChange(adapter.items, event)
        if (event.isFromRequest && event.success) {
            if (event.action.status) {
                // remove user
                val index = adapter.items.indexOfFirst {
                    it is RecommendUserBinder.RecommendUserModel && it.getUserId() == event.action.userId
                }
                if (index >= 0) {
                    (adapter.items as MutableList<Any>).removeAt(index)
                    adapter.notifyItemRemoved(index)
                    if (adapter.items.isEmpty()) {
                        EventBus.getDefault().post(RecommendUserEvent())
                    }
                }
            }
        }
        if (event.isFromRequest && event.success) {
            stateLiveData.updateIf(ProfileBeanFilter) { om ->
                val profileBean = (om as Data<*>).data as ProfileBean
                // For example, an unfollow on the own profile with followingCount 0 gives max(-1,
                // 0) = 0, and following the viewed user raises followersCount by one and sets
                // isFollowing to 1.
                val profileChange = if (event.action.status) 1 else -1
                if (isOwnProfile.get()) {
                    profileBean.followingCount = Math.max(profileBean.followingCount + profileChange, 0)
                } else if (event.action.userId == profileBean.userId) {
                    profileBean.followersCount = Math.max(profileBean.followersCount + profileChange, 0)
                    profileBean.isFollowing = if (event.action.status) 1 else 0
                }

            }
        }
    }

    // ViewModel factory
    class ProfileViewModelFactory(val userId: Long) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a ProfileViewModel for the stored id.
            return ProfileViewModel(userId) as T
        }
    }

    /**
     * Takes its start value from enabled, which is always true.
     */
    override var refreshing: Boolean = enabled
}
