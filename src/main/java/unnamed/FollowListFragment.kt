/*
 * Shows a paged list of users who follow one profile, or whom that profile follows, as chosen by
 * the arguments that newInstance sets. The fragment reads the user id and list type lazily from
 * its arguments and hands them to its own view model through Factory. It also binds itself into
 * the layout. The view model loads pages from a repository built for the list type and wraps each
 * user in a NotificationFollowListState. It also listens on the event bus for follow results, so
 * it can add or remove rows without reloading. Arguments must be set before userId, listType or
 * the view model are first read.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.bean.UserLiteBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.util.intent
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.NotificationFollowListArgs.NotificationFollowListState
import unnamed.FollowListType.FANS
import unnamed.FollowListType.FOLLOWING_USER

class FollowListFragment : BaseRecyclerFragment<NotificationFollowListState>() {
    private val layoutRes = R.layout.profile_follow_list_fragment

    /**
     * The view model lives in this fragment's ViewModelStore, so each fragment gets its own
     * userId and listType.
     */
    private val viewModelLazy = createViewModelLazy(
        FollowListViewModel::class,
        { viewModelStore },
        { FollowListViewModel.Factory(userId, listType) }
    )

    /**
     * Any stored ordinal other than FOLLOWING_USER's falls back to FANS, as does a missing key,
     * which defaults to FANS.ordinal; for example, an ordinal of 7 yields FANS.
     */
    private val listTypeLazy = lazy {
        EventParamUtils.getIntOpt(requireArguments(), "PARAM_LIST_TYPE_ORDINAL", FANS.ordinal).let { type ->
            when (type) {
                FOLLOWING_USER.ordinal -> FOLLOWING_USER
                else -> FANS
            }
        }
    }

    /**
     * If the key is absent, Bundle.getLong returns 0.
     */
    private val userIdLazy = lazy { requireArguments().getLong("PARAM_USER_ID") }

    /**
     * Compared against the signed-in user id only once, on first read, and cached after that.
     */
    val isOwnProfile: Boolean by lazy { userId == AppHolder.INST.userId }

    val listType: FollowListType get() = listTypeLazy.value

    val userId: Long get() = userIdLazy.value

    override val binding: ProfileFollowListFragmentBinding
        get() = super.binding as ProfileFollowListFragmentBinding

    /**
     * The fragment itself, not FollowListViewModel, is passed to setViewModel. Using the view
     * lifecycle owner ties bound LiveData to the view rather than to the fragment.
     */
    override fun initBinding(view: View): ProfileFollowListFragmentBinding {
        return ProfileFollowListFragmentBinding.bind(view).apply {
            setViewModel(this@FollowListFragment)
            setLifecycleOwner(viewLifecycleOwner)
        }
    }

    fun onRecommendClick(view: View) {
        ClaymoreServiceLoader.loadService(FeedApi::class.java).launchSubscribeRecommendPage(view.context)
    }

    override fun getLayoutResId(): Int {
        return layoutRes
    }

    fun getPageViewModel(): FollowListViewModel {
        return viewModelLazy.value
    }

    override fun getLoadViewModel(): LoadViewModel {
        return getPageViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first argument is 1 when the list belongs to the signed-in user, else 0; enter_type
        // comes from the host intent's event parameters.
        if (listType == FOLLOWING_USER) {
            FollowTracker.INSTANCE.reportEnterFollowList(
                if (isOwnProfile) 1 else 0,
                EventParamUtils.getEventParamString(intent, "enter_type")
            )
        } else if (listType == FANS) {
            FollowTracker.INSTANCE.reportEnterFansList(
                if (isOwnProfile) 1 else 0,
                EventParamUtils.getEventParamString(intent, "enter_type")
            )
        }
    }

    override val viewModel: ListViewModel
        get() = getPageViewModel()

    override fun bindAdapterDelegates(adapter: ListAdapter) {
        super.bindAdapterDelegates(adapter)
        // Every NotificationFollowListState row is rendered through FollowListItemBinder.
        adapter.register(NotificationFollowListState::class.java, FollowListItemBinder())
    }

    class FollowListViewModel(
        private val userId: Long,
        private val listType: FollowListType
    ) : ListViewModel(), IFollowUserItem.ListContainer {
        override fun isLoadMoreEnabled(): Boolean = true
        private val userRepository = FollowListRepository(listType)

        init {
            // Registering in init means events are received from the moment the factory creates
            // the view model.
            registerEventBus()
        }

        override suspend fun extractPageItems(
            pageData: PageData<out Unique>,
            refresh: Boolean
        ): List<NotificationFollowListState> {
            // Each item is cast to UserLiteBean, so a page holding any other Unique type throws.
            // The own-profile flag is computed per item but is the same for every row.
            return withContext(ExecutorHolder2.getFastMain()) {
                pageData.items.map {
                    NotificationFollowListState(
                        it as UserLiteBean,
                        userId == AppHolder.INST.userId,
                        listType
                    )
                }
            }
        }

        override suspend fun loadPage(refresh: Boolean, refreshType: String?): PageResponse<UserLiteBean> {
            return userRepository.loadFollowList(refresh, userId)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onFollowUserChange(event: FollowUserActionResult) {
            // The inherited handler updates existing rows first. It still runs while state is
            // Loading; only the add and remove steps below are skipped then.
            super.onFollowUserChange(adapter.items, event)
            if (stateLiveData.value is Loading) {
                return
            }
            // Only successful, request-originated results change which rows exist. On the
            // signed-in user's following list, a newly followed user is added. On another user's
            // fans list, when the event's userId matches that profile, the signed-in account is
            // added on follow and removed on unfollow.
            if (event.isFromRequest && event.success) {
                if (userId == AppHolder.INST.userId && listType == FOLLOWING_USER) {
                    if (event.action.status && event.action.user != null) {
                        // The row's follow flag is set to the event status before addItem, so it
                        // appears as followed.
                        NotificationFollowListState(
                            event.action.user!!,
                            true,
                            listType
                        ).apply { isFollowing().set(event.action.status) }.run {
                            addItem(this)
                        }
                    }
                } else if (userId != AppHolder.INST.userId && listType == FANS) {
                    if (userId == event.action.userId) {
                        if (event.action.status) {
                            // getAccountInfo() is force-unwrapped, so this throws if no account
                            // info exists.
                            addItem(
                                NotificationFollowListState(
                                    ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()!!.toUserLiteBean(),
                                    false,
                                    listType
                                ).apply { isFollowing().set(event.action.status) }
                            )
                        } else {
                            // The current user unfollowed this profile, so drop them from its fans.
                            CoroutineScope(ExecutorHolder2.getFastMain()).launch {
                                // removeItemSuspend is suspending, so it runs in a new coroutine
                                // on the fast main dispatcher, keyed by the signed-in user's id.
                                removeItemSuspend(AppHolder.INST.userId)
                            }
                        }
                    }
                }
            }
        }

        class Factory(
            private val userId: Long,
            private val listType: FollowListType
        ) : ViewModelProvider.Factory {
            /**
             * modelClass is ignored; the cast holds only when FollowListViewModel is the class
             * requested.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FollowListViewModel(userId, listType) as T
            }
        }
    }

    companion object {
        /**
         * listType is an ordinal Int that listTypeLazy maps back to FOLLOWING_USER or FANS.
         */
        fun newInstance(userId: Long, listType: Int): FollowListFragment {
            return FollowListFragment().apply {
                arguments = bundleOf(
                    "PARAM_USER_ID" to userId,
                    "PARAM_LIST_TYPE_ORDINAL" to listType
                )
            }
        }
    }
}
