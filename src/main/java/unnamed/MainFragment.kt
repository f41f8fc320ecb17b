/*
 * Hosts the main tab screen: the fragment takes tab, back, layer and red-tip behaviour from
 * delegates, and turns bus events for activity restart, category pull, feed pull and bottom-tab
 * visibility into calls on its view model. The view model fills its state from cached tabs when it
 * is built. loadMainTabs then fetches remote tabs, picks remote or cached data, and posts the tab
 * map to state, which mainTabs exposes as LiveData. A failed fetch sets pendingRefresh, so the
 * next feed pull retries with the same force flag.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.bytedance.buzzvideo.app.contract.MainContract
import com.bytedance.buzzvideo.home.api.HomeApi
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.common.bean.MainTabBean
import com.bytedance.common.util.finishActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ss.android.article.topbuzzvideo.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@SuppressLint("FragmentCreate")
class MainFragment :
    BaseFragment(),
    MainContract.Tab by MainTabDelegate(),
    MainContract.Back by MainBackDelegate(),
    MainContract.Layer by ActiveCountLayer(),
    MainContract.RedTip by ProfileRedTipDelegate() {
    override fun getLayoutResId(): Int = R.layout.main_fragment

    override val viewModel: MainFragmentViewModel by viewModels()

    override val binding get() = super.binding as BaseBinding3

    override fun initBinding(view: View): BaseBinding3 {
        return BaseBinding3.bind(view)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        activity?.window?.setBackgroundDrawable(ColorDrawable(getColorRes(R.color.BG04)))
    }

    override fun observeData() {
        super.observeData()
        // The restart request goes to the router service and the config registry is reset first;
        // this activity finishes 100 ms later on the main handler.
        LiveEventBus.get<Unit>("restart_main_activity").observe(this) {
            ClaymoreServiceLoader.loadService(RouterApi::class.java).restartMainActivity(requireActivity())
            ConfigRegistry.instance.reset()
            GestureUtils.postDelayed(GestureUtils.mainHandler(), 100L) {
                finishActivity()
            }
        }
        // A category pull always counts as a user pull, so loadMainTabs gets isPull = true.
        LiveEventBus.get<Any>("pull_new_category").observe(this) {
            viewModel.loadMainTabs(true)
        }
        LiveEventBus.get<Any>("pull_new_feed").observe(this) {
            // This reloads only if the last tab load failed; otherwise it does nothing.
            viewModel.refreshIfPending()
        }
        LiveEventBus.get(
            "toggle_bottom_tab_visibility",
            BottomTabVisibilityEvent::class.java
        ).observe(this) { visibilityChangeEvent ->
            viewModel.bottomTabVisible.value = visibilityChangeEvent.visible
        }
    }

    override fun onBackPressed(): Boolean {
        return onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerTabDelegate()
        registerRedTipDelegate()
        registerLayerDelegate()
        viewModel.loadMainTabs()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The status bar is updated from the tab container's saved tag only when state is being
        // restored.
        if (savedInstanceState != null)
            updateStatusBarByTab(binding.tabContainer.getSavedShowTag())
    }

    class MainFragmentViewModel : AbsHomeViewModel(), MainContract.Account by AccountRefreshDelegate() {
        companion object {
            /**
             * channel 数量不超过两个
             */
            private fun hasFewCategories(mainTabs: MainTabsBean?): Boolean {
                // A null bean or list counts as 0, so it returns true: 2 categories give true, 3
                // give false.
                return (mainTabs?.video?.categoryList?.size ?: 0) <= 2
            }

            /**
             * 为空或修改时间不早于已记录的时间时返回 true
             */
            private fun isStale(mainTabs: MainTabsBean?): Boolean {
                // The recorded time defaults to 0, so with nothing recorded any non-negative
                // modifyTime returns true; for example modifyTime 200 against a recorded 200
                // returns true, against 300 false.
                return mainTabs == null || mainTabs.modifyTime >= PrefsUtils.getLong(
                    HomeApi.getCategoryListModifyTimeKey(), 0
                )
            }
        }

        /**
         * The map is built on the first read of mainTabs; any state that is not Data maps to null.
         */
        private val mainTabsLazy = lazy {
            Transformations.map(state) { data ->
                (data as? Data<Map<String, MainTabBean>>)?.data
            }
        }
        private val repository = CategoryRepository()

        // 底 tab 是否可见
        val bottomTabVisible = MutableLiveData(true)

        private var pendingRefresh = false // 是否有待处理的刷新
        private var pendingForceRefresh = false

        var currentTag: String? = "video" // 目前主 tab 的 tag

        init {
            registerToRefreshIfAccountChange()
            // When there is no cache, currentTag stays "video" and state is left unset until a
            // remote load succeeds.
            val localCache = repository.loadCachedTabs()
            if (localCache != null) {
                currentTag = localCache.data?.defaultTab
                state.value = Data(localCache.data?.tabsMap)
            }
        }

        /**
         * 拉取顶部分类信息
         *
         * @param isPull true 代表一定是下拉事件触发的刷新
         */
        fun loadMainTabs(isPull: Boolean = false) = viewModelScope.launch {
            val result = repository.loadRemoteTabCategory(isPull)
            // pendingForceRefresh keeps isPull even on success, but refreshIfPending reads it only
            // while pendingRefresh is set.
            pendingRefresh = !result.isSuccess
            pendingForceRefresh = isPull
            if (!result.isSuccess) {
                return@launch
            }
            // The remote result is saved as JSON only when it is not older than the recorded
            // modify time.
            if (isStale(result.data)) {
                PrefsUtils.putString(
                    HomeApi.getCategoryListKey(),
                    gson.toJson(result)
                )
            }
            // The cache is read lazily, so when isStale is true the || short-circuits and the
            // cache is never read.
            val localCache = lazy { repository.loadCachedTabs() }
            // With remote modifyTime 100 and recorded 200, a cache with 5 categories wins; with 2
            // or fewer, or no cache at all (null gives true), the remote result is used.
            val selected = if (isStale(result.data) || hasFewCategories(localCache.value?.data)) {
                result
            } else {
                localCache.value
            }!!
            currentTag = selected.data?.defaultTab

            val tabsMap = selected.data?.tabsMap
            // An unchanged map skips both the category event and the state post.
            if (tabsMap == mainTabs.value) {
                return@launch
            }
            // The home tab's page, already made from the earlier list, takes the new categories.
            selected.data?.video?.let { EventBus.getDefault().post(UpdateHomeCategoryEvent(it.categoryList)) }
            state.postValue(Data(tabsMap))
        }

        fun refreshIfPending() {
            // The flag is cleared before the reload, and the force flag is passed as an argument
            // before it is reset.
            if (pendingRefresh) {
                pendingRefresh = false
                loadMainTabs(pendingForceRefresh)
                pendingForceRefresh = false
            }
        }

        override fun onCleared() {
            super.onCleared()
            // This undoes the account-change registration made in init.
            unregisterToRefreshIfAccountChange()
        }

        /**
         * Reading this property creates the lazy map on first access.
         */
        val mainTabs: LiveData<Map<String, MainTabBean>?>
            get() = mainTabsLazy.value
    }
}
