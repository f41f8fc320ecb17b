/*
 * Binds a feed header cell whose view is a horizontal RecyclerView of followed users, each wrapped
 * as a LiveRoomModel.UserInfo. FollowingHeaderItem holds the users in LiveData. While the current
 * home tab id is 72, it saves the live room ids of users who have a live room to preferences. When
 * created on another tab, it turns on the follow tab live badge if any live room id is not already
 * saved. The view holder observes the users on bind to rebuild the inner list, and observes
 * fragment visibility from onStart to pass a combined visibility flag to each inner item.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.home.api.HomeApi
import com.bytedance.common.bean.UserLiteBean
import com.bytedance.common.list.item.IListHeader
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.drakeet.multitype.MultiTypeAdapter

internal class FollowingHeaderDelegate :
    BaseFeedAdapter2<FollowingHeaderDelegate.FollowingHeaderItem, FollowingHeaderDelegate.FollowingHeaderViewHolder>(
        R.layout.feed_following_header
    ) {
    override fun createViewHolder(view: View) = FollowingHeaderViewHolder(view)

    class FollowingHeaderItem(
        initFollowingUsers: List<UserLiteBean>,
        val feedParams: FeedParams,
        val fragmentVisible: LiveData<Boolean>,
        val livingBadgeEnabled: Boolean = true
    ) : IListHeader {

        companion object {
            /**
             * Evaluated once when the companion loads: it decrements the shared
             * pendingScrollPosition counter and keeps the new value, so every header item gets
             * this same id.
             */
            private val headerId = --BaseRecyclerFragment.pendingScrollPosition

            // 关注中视频 tab 红点和 followingHeader 顶部直播 cell 的本地更新状态使用的直播间 id
            var livingRoomIds: List<Long>
                get() = PrefsUtils.getList("local_living_room_ids", emptyList())?.mapNotNull {
                    // Entries that do not parse as Long are dropped, and a null list from prefs
                    // gives an empty list.
                    it.toLongOrNull()
                } ?: emptyList()
                set(value) {
                    PrefsUtils.setList("local_living_room_ids", value.map { it.toString() })
                }
        }

        override val id: Long = headerId

        private fun isOnLivingTab(): Boolean {
            return ClaymoreServiceLoader.loadService(HomeApi::class.java).currentTabId.value == 72L
        }

        val followingUsers = MutableLiveData(initFollowingUsers.toMutableList()).apply {
            // observeForever also delivers the current list right away, so on the live tab the
            // saved ids are overwritten during construction, before the init block below runs.
            observeForever { users ->
                if (isOnLivingTab()) {
                    // 在直播 tab, 更新到本地存储
                    livingRoomIds = users.filter { it.hasLiveRoom() }.map { it.liveRoomId }
                }
            }
        }

        init {
            // 在非直播 tab, 出现本地未记录的直播间时显示红点
            val livingRoomIds = initFollowingUsers.filter { it.hasLiveRoom() }.map { it.liveRoomId }
            // Example: with saved ids [1, 2] and initial live rooms 2 and 3, room 3 is new, so the
            // badge is set when off the live tab. With no live rooms the badge is left as is, and
            // it is never cleared here.
            if (livingRoomIds.isNotEmpty() && livingRoomIds.any { it !in Companion.livingRoomIds } && !isOnLivingTab()
            ) {
                ClaymoreServiceLoader.loadService(HomeApi::class.java)
                    .followTabLivingBadgeVisible.value = true
            }
        }
    }

    class FollowingHeaderViewHolder(view: View) : BindableViewHolder<FollowingHeaderItem>(view) {

        private var isAttached = false

        init {
            // The root view must be a RecyclerView; this cast throws otherwise, and both observers
            // below rely on it.
            view as RecyclerView
            val adapter = MultiTypeAdapter()
            // Stable ids let the inner adapter match item views by id across the full refreshes
            // done in onBindData.
            adapter.setHasStableIds(true)
            adapter.register(LiveRoomModel.UserInfo::class.java, LiveRoomModel())
            view.adapter = adapter
        }

        override fun onStart() {
            isAttached = true
            val lifecycleOwner = itemView.findActivity() ?: return
            if (item == null) return
            // Clearing this activity's observers first stops a new observer from being added on
            // every onStart.
            item.fragmentVisible.removeObservers(lifecycleOwner)
            item.fragmentVisible.observe(lifecycleOwner, Observer<Boolean> { visible ->
                val adapter = (itemView as RecyclerView).adapter as MultiTypeAdapter
                adapter.items.filterIsInstance<LiveRoomModel.UserInfo>().forEach {
                    // An inner item counts as visible only while this holder is attached and the
                    // fragment reports visible.
                    it.visibilityData.value = isAttached && visible
                }
            })
        }

        override fun onStop() {
            isAttached = false
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindData() {
            val lifecycleOwner = itemView.findActivity() ?: return
            item.followingUsers.removeObservers(lifecycleOwner)
            item.followingUsers.observe(lifecycleOwner, Observer<MutableList<UserLiteBean>> { it ->
                val adapter = (itemView as RecyclerView).adapter as MultiTypeAdapter
                it.apply {
                    // 只有关注项目包含真实的登录的用户时才加入可滚动关注直播特化项
                    if (item.livingBadgeEnabled && isNotEmpty() && get(0).run { userId != 0L }) {
                        firstOrNull { user ->
                            user.userId == 0L
                        } ?: add(0, LiveRoomModel.loadMoreItem.create())
                    }
                }.map { user ->
                    LiveRoomModel.UserInfo(user, item.feedParams)
                }.let { newUserInfos ->
                    if (newUserInfos.map { it.id to it.user.liveRoomId } != adapter.items.filterIsInstance<LiveRoomModel.UserInfo>()
                            .map { it.id to it.user.liveRoomId }
                    ) {
                        // Items are replaced even when hidden, and the adapter is notified at once
                        // so it stays consistent with its data.
                        adapter.items = newUserInfos
                        // 数据变化时立即刷新
                        adapter.notifyDataSetChanged()
                    }
                }
            })
        }
    }
}
