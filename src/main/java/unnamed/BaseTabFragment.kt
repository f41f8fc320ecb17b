/*
 * Hosts a main-tab page whose categories come from a MainTabBean in the fragment arguments, with
 * reporting, events, search, tab view and edit mode supplied by delegated interface
 * implementations. onCreate runs each register call, and onViewCreated wires the data-binding
 * layout to both the fragment and its TabViewModel. The selected tab position is saved to and
 * restored from the state bundle. The nested TabViewModel holds category, bar style and red-dot
 * LiveData built from settings read through a service loader. Once a listener is bound, each new
 * category list is posted to the server and the response is cached in preferences.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.data.maintab.MainTabPage
import com.bytedance.buzzvideo.home.api.HomeApi
import com.bytedance.buzzvideo.home.impl.R
import com.bytedance.buzzvideo.home.impl.ui.base.contract.HomeContract
import com.bytedance.buzzvideo.home.impl.ui.base.delegate.HomeEditModeViewDelegate
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.CategoryBean
import com.bytedance.common.bean.MainTabBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each by clause creates its own delegate instance per fragment, so calls such as
 * registerTabViewDelegate or exitEditModeIfNeeded are answered by those objects.
 */
abstract class BaseTabFragment : BaseFragment(),
    MainTabPage by MainTabReporter(),
    HomeContract.IEvent by HomeEventDelegate(),
    HomeContract.ISearch by SearchDelegate(),
    HomeContract.ITab.IView by HomeTabView(),
    HomeContract.IEditMode.IView by HomeEditModeViewDelegate() {

    /**
     * Narrows the base binding by cast, which holds only because initBinding produces a
     * HomeTabFragmentBinding for this layout.
     */
    override val binding: HomeTabFragmentBinding
        get() = super.binding as HomeTabFragmentBinding
    override fun getLayoutResId(): Int = R.layout.home_tab_fragment

    val pagerAdapter by lazy { CategoryPagerAdapter(childFragmentManager) }
    /**
     * Re-evaluated on every read: the first child fragment that is currently resumed, or null when
     * none is resumed or that fragment is not a BaseFragment.
     */
    val findResumedPage get() = childFragmentManager.fragments.firstOrNull { it.isResumed } as? BaseFragment
    val isSdkAtLeastLollipop: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    override fun initBinding(view: View): HomeTabFragmentBinding {
        return HomeTabFragmentBinding.bind(view)
    }

    /**
     * The bean must be in the arguments under EXTRA_TAB_BEAN; if it is absent, casting null to the
     * non-null type throws when the view model is first created.
     */
    override val viewModel by viewModels<TabViewModel> {
        TabViewModel.TabViewModelFactory(arguments?.get("EXTRA_TAB_BEAN") as MainTabBean)
    }

    override fun onBackPressed(): Boolean {
        // Edit mode is left only when the base class did not already consume the press, because ||
        // short-circuits.
        return super.onBackPressed() || exitEditModeIfNeeded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; each register call is served by one of the delegates declared
        // in the class header, in this fixed order.
        registerMainTabPage()
        registerTabViewDelegate()
        registerEditModeViewDelegate()
        registerSearchViewDelegate()
        registerEventDelegate()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHiddenChangedByMainTabPage(hidden)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the selected tab index so onViewStateRestored can bring it back.
        outState.putInt(STATE_POSITION, binding.tabLayout.selectedTabPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.homeRoot.setupWindowTopInset()
        binding.viewModel = this
        // The fragment itself is bound as the layout's viewModel variable and TabViewModel as
        // tabItem; viewLifecycleOwner ties LiveData observation in the layout to the view, and
        // executePendingBindings applies the values at once instead of on the next frame.
        binding.tabItem = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
    }

    @SuppressLint("RestrictedApi")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // getInt returns 0 for a missing key, so the ?: fallback applies only when there is no
        // bundle; a first launch therefore keeps the default 1.
        tabPosition = savedInstanceState?.getInt(STATE_POSITION) ?: tabPosition
        // If the edit icon comes back checked after restoration, edit mode is re-applied so the
        // rest of the UI matches it.
        if (binding.homeCategoryEditIconIv.isChecked) {
            onEditButtonCheckedChange(binding.homeCategoryEditIconBgIv, true)
        }
    }

    /**
     * Defaults to 1 and is written only by onViewStateRestored.
     */
    var tabPosition: Int = 1
        private set

    //保存状态ID
    companion object {
        private const val STATE_POSITION = "STATE_POSITION"
    }

    /**
     * The settings-backed values are read through the service loader when the model is built,
     * except livePrediction, which is built on first access.
     */
    class TabViewModel(tabBean: MainTabBean) : CategoryRecyclerConfigurator(),
        HomeContract.ITab.IViewModel {
        /**
         * Set by bindListener; while it is null, category changes are not sent to the server.
         */
        var tabView: SubCategoryEvents? = null
            private set

        private var tabBean: MainTabBean? = tabBean

        override val categories = MutableLiveData<List<CategoryBean>>()
        override val recycledViewPool = RecyclerView.RecycledViewPool()
        override val tabBarStyle = MutableLiveData<Int>()
        /**
         * Seeded once at construction; later changes can only come through the MutableLiveData
         * returned by getEditIconRedDot.
         */
        private val editIconRedDot = MutableLiveData(shouldShowEditIconRedDot())

        /**
         * A null permission object or null inner permission maps to false.
         */
        private val livePermission =
            ClaymoreServiceLoader.loadService(SettingApi::class.java).livePermission.map { it?.livePermission?.isOpenLive() == true }

        private val commentEntrance =
            MutableLiveData(ClaymoreServiceLoader.loadService(SettingApi::class.java).commentSetting.getBuzzCommentTopicEntranceConfig()?.isEnable() == true)

        /**
         * The prediction setting is read once on first access, while the permission LiveData
         * drives updates: true only when live permission is off, prediction is enabled and its
         * page URL is non-empty.
         */
        val livePrediction: LiveData<Boolean> by lazy {
            val setting = ClaymoreServiceLoader.loadService(SettingApi::class.java).liveSetting.getLivePredictionSetting()
            val permissionLiveData = ClaymoreServiceLoader.loadService(SettingApi::class.java).livePermission
            permissionLiveData.map {
                val hasLivePermission = it?.livePermission?.isOpenLive() == true
                !hasLivePermission && setting?.isLivePredictionEnable() == true && !setting.getLivePredictionPageUrl().isNullOrEmpty()
            }
        }

        private val tabRedDot = MutableLiveData(shouldShowTabRedDot())

        init {
            setTabBean(tabBean)
            // LiveData delivers the current value to a new observer, so the list set by setTabBean
            // just above reaches this block while tabView is still null and is not fetched; later
            // values are fetched only after bindListener.
            categories.observeForever {
                if (tabView != null) {
                    fetchCategories(it.map { it.toCategoryInfo() })
                }
            }
        }

        fun getLivePermission(): LiveData<Boolean> {
            return livePermission
        }

        fun getCommentEntrance(): MutableLiveData<Boolean> {
            return commentEntrance
        }

        fun getEditIconRedDot(): MutableLiveData<Boolean> {
            return editIconRedDot
        }

        fun getTabRedDot(): MutableLiveData<Boolean> {
            return tabRedDot
        }

        fun getRedTipOption(): RedTipConfig? {
            return ClaymoreServiceLoader.loadService(SettingApi::class.java).redTipOptSetting.redTipOptAndPriority()
        }

        override fun bindListener(listener: SubCategoryEvents) {
            tabView = listener
        }

        fun shouldShowEditIconRedDot(): Boolean {
            // Requires red tip style 0 and an unset click flag in preferences; a null RedTipConfig
            // yields false.
            return getRedTipOption()?.redTipStyle == 0 && !PrefsUtils.getBoolean("has_clicked_edit_icon_red_dot", false)
        }

        fun shouldShowTabRedDot(): Boolean {
            // Same style rule, but gated by whether CategoryRedDotHelper holds a record for the
            // string form of 9999L.
            return getRedTipOption()?.redTipStyle == 0 && !CategoryRedDotHelper.instance.hasRecord(9999L.toString())
        }

        fun updateCategories(categories: List<CategoryBean>) {
            // Setting value must happen on the main thread; with a listener bound, this triggers
            // fetchCategories through the observer in init.
            this.categories.value = categories
        }

        fun setTabBean(tabBean: MainTabBean?) {
            // A null bean leaves all state unchanged.
            tabBean?.let {
                this.tabBean = it
                tabBarStyle.value = it.barStyle
                val list = tabBean.categoryList.toMutableList()

                // categories added by default come first
                if (list.size > 1) {
                    // sortWith is stable, so order within each group is kept: [A, B(default), C]
                    // becomes [B, A, C].
                    list.sortWith(Comparator { o1: CategoryBean, o2: CategoryBean ->
                        (if (o1.isDefaultAdd) 0 else 1).compareTo(if (o2.isDefaultAdd) 0 else 1)
                    })
                }
                categories.value = list
            }
        }

        fun fetchCategories(categoryList: List<CategoryItem>) {
            // Each call launches in a fresh scope on the IO dispatcher, not tied to the view
            // model's lifecycle.
            CoroutineScope(ExecutorHolder2.ioDispatcher).launch {
                val apiClient = NetworkConfig.iClient
                val params = mapOf("video" to categoryList)
                val response = apiClient.postJson<ItemResponse<MainTabsBean>>("service/article_category", params)
                // The modify time is stored in seconds (12_345 ms gives 12) whether or not the
                // request succeeded; the JSON response is cached only on success.
                PrefsUtils.putLong(
                    HomeApi.getCategoryListModifyTimeKey(),
                    System.currentTimeMillis() / 1000
                )
                if (response.isSuccess) {
                    PrefsUtils.putString(
                        HomeApi.getCategoryListKey(), response.toJsonString()
                    )
                }
            }
        }

        class TabViewModelFactory(private val tabBean: MainTabBean) : ViewModelProvider.Factory {
            /**
             * Ignores modelClass and always builds a TabViewModel; the cast is unchecked, so a
             * request for another class fails only where the result is used.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return TabViewModel(tabBean) as T
            }
        }
    }
}
