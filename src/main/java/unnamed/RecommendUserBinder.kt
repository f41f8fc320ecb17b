/*
 * Binds recommended-user cards in a feed list. Each FollowRecommendBean is wrapped in a model that
 * gives the data-binding layout its text plus observable follow and login state. The view holder
 * puts itself into the binding. Follow clicks go to the action service and profile clicks open the
 * profile page. removeItem takes the card out of the adapter's list and posts an event once that
 * list is empty.
 */
package unnamed

import android.view.View
import android.widget.Checkable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.bean.FollowRecommendBean
import com.bytedance.common.bean.base.Unique
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus

class RecommendUserBinder :
    BaseFeedAdapter2<RecommendUserBinder.RecommendUserModel, RecommendUserBinder.RecommendUserViewHolder>(R.layout.profile_recommend_user_item) {

    override fun createViewHolder(view : View) = RecommendUserViewHolder(view)

    /**
     * The bean's fields are read only once, when the model is built; after that only the two
     * observables can change.
     */
    class RecommendUserModel(private val bean: FollowRecommendBean) : IFollowUserItem, Unique {
        override fun getUserId(): Long = userId
        override fun isFollowing(): ObservableBoolean = followingState
        override fun isSelf(): ObservableBoolean = selfState

        private val userId = bean.mediaId.toLong()
        private val userName = bean.name
        private val description = bean.description
        val avatarUrl: String? = bean.avatarUrl
        private val authReason = bean.userAuthInfo?.authType
        // Starts false. isFollowing() returns this same observable, so other code can set it and
        // the layout sees the change.
        private val followingState = ObservableBoolean(false)
        // Must come after userId: initializers run in order, and getUserId() would return 0 if
        // this line ran before userId was set.
        private val selfState = AccountApi.Companion.observeLoginState(getUserId())

        // This list id is taken from bean.id, apart from the user id taken from mediaId.
        override val id: Long get() = bean.id

        val name: String? get() = userName
        val authTxt: String? get() = authReason
        val userDesc: String? get() = description
    }


    class RecommendUserViewHolder(itemView: View) : BindableViewHolder<RecommendUserModel>(itemView) {
        /**
         * The binding gets this holder as a layout variable, so the handlers below can be reached
         * from the layout.
         */
        private val binding = RecommendUserItemBinding.bind(itemView).apply { setHolder(this@RecommendUserViewHolder) }

        init {
            // Uses the view tree's lifecycle owner when there is one, and falls back to the
            // hosting activity otherwise.
            binding.lifecycleOwner = ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity()
        }

        override fun onBindData() {
            binding.setItem(item)
            // Applies the bindings at once, so a reused view shows the new item right away.
            binding.executePendingBindings()
        }

        fun onFollowClicked(button : View) {
            // The requested state is the inverse of the checked state read at click time: an
            // unchecked button asks for a follow and a checked one for an unfollow.
            val isFollowed = !(button as Checkable).isChecked
            ClaymoreServiceLoader.loadService(ActionApi::class.java).followUser(
                    FollowAction(button.context.findFragmentActivity(), isFollowed, ActionPage.PROFILE_PAGE, item.getUserId()),
                    ActionParams(FeedActionParams(itemView.findActivity()?.intent)).apply {
                        enterFrom = "click_home_page_list"
                        viewTab = TabUtils.currentViewTab()
                        position = "recommend_card"
            })
        }

        fun onProfileClicked(view: View) {
            if (view.isDoubleClick()) return
            // Nothing happens without a host activity; its intent supplies the view tab, the
            // enter-from value and the category name.
            view.findActivity()?.let {
                ClaymoreServiceLoader.loadService(ProfileApi::class.java).startProfilePage(view.context, item.getUserId() , "recommend_card" , it.intent.getEventParamString("view_tab") , enterFrom = it.intent.getEventParamString("enter_from") , categoryName = it.intent.getEventParamString("category_name"))
            }
        }

        fun removeItem() {
            val adapter = (itemView.parent as RecyclerView).adapter as MultiTypeAdapter
            // NO_POSITION means the holder is no longer tied to an item, so there is nothing to
            // remove.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Only a mutable item list can be edited in place
                (adapter.items as? MutableList<Any>)?.let {
                    it.removeAt(adapterPosition)
                    // The list is changed first and then notified with the same index, so the
                    // adapter's count matches the list.
                    adapter.notifyItemRemoved(adapterPosition)
                    // For example, removing the only card left empties the list, and
                    // RecommendUserEvent is posted.
                    if (it.size == 0) EventBus.getDefault().post(RecommendUserEvent())
                }
            }
        }
    }
}
