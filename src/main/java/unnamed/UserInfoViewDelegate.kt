/*
 * Handles the two taps of the detail page's author bar. initUserInfoViewDelegate has to run before
 * either tap, because both handlers read the lateinit fragment and model and would throw if they
 * were still unset. A tap on the author copies the event params from the fragment's intent and
 * passes them to the profile page. A tap on follow asks the action service for the opposite follow
 * state. On success it writes the returned status into the model's following LiveData, so anything
 * observing that LiveData updates.
 */
package unnamed

import android.view.View
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.common.util.intent
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The author bar of the detail page: a tap on the author opens the author's profile, the follow
 * button follows or unfollows the author.
 */
class UserInfoViewDelegate : DetailContract.UserInfo.IView {
    private lateinit var fragment: DetailVideoFragment
    private lateinit var model: DetailContract.UserInfo.IModel

    override fun initUserInfoViewDelegate(fragment: DetailVideoFragment, model: DetailContract.UserInfo.IModel) {
        this.fragment = fragment
        this.model = model
    }

    override fun onClickUser(view: View) {
        // Without an author id there is no profile to open, so the tap does nothing.
        val userId = model.getAuthorId() ?: return
        val intent = fragment.intent
        // Each event param is read from the fragment's intent under the same key the profile page
        // takes, and position is fixed to "detail" for this entry point.
        ClaymoreServiceLoader.loadService(ProfileApi::class.java).startProfilePage(
            fragment.requireContext(),
            userId,
            viewTab = intent.getEventParamString("view_tab"),
            articleClz = intent.getEventParamString("article_class"),
            articleSubCLz = intent.getEventParamString("article_sub_class"),
            groupId = intent.getEventParamString("group_id"),
            itemId = intent.getEventParamString("item_id"),
            imprId = intent.getEventParamString("impr_id"),
            mediaId = intent.getEventParamString("media_id"),
            enterFrom = intent.getEventParamString("enter_from"),
            categoryName = intent.getEventParamString("category_name"),
            position = "detail"
        )
    }

    override fun onClickFollow(view: View) {
        val userId = model.getAuthorId() ?: return
        // The target is the opposite of the current state. An unset (null) value counts as not
        // following, so such a tap asks to follow.
        val targetFollowing = model.getAuthorIsFollowing().value != true
        ClaymoreServiceLoader.loadService(ActionApi::class.java).followUser(
            FollowAction(fragment.requireActivity(), targetFollowing, ActionPage.NONE, userId),
            ActionParams(FeedActionParams(fragment.intent)).apply { position = "detail" },
            object : ActionCallBack<FollowAction> {
                override fun onFinish(action: FollowAction, success: Boolean) {
                    if (success) {
                        // postValue may be called from any thread, whichever thread the callback
                        // runs on. On failure the LiveData keeps its old value.
                        model.getAuthorIsFollowing().postValue(action.status)
                    }
                }
            }
        )
    }
}
