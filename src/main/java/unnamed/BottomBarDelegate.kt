package unnamed

import android.view.View
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.common.util.intent
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The detail page's bottom bar: comment input, the jump to the comments, favor, the share panel
 * and the one-tap share to the channel the model offers.
 */
class BottomBarDelegate : DetailContract.BottomBar.IView {
    private lateinit var fragment: BaseFragment
    private lateinit var model: DetailContract.BottomBar.IModel

    override fun initBottomBarViewDelegate(fragment: BaseFragment, model: DetailContract.BottomBar.IModel) {
        this.fragment = fragment
        this.model = model
    }

    override fun onClickCommentInput(view: View) {
        CommentSectionKt.showWriteCommentInputDialog(fragment, model.getArticleInfo().value)
    }

    override fun onClickCommentIcon(view: View) {
        CommentSectionKt.jumpToCommentSectionOrRelated(fragment)
    }

    override fun onClickFavor(view: View) {
        val bean = model.getArticleInfo().value ?: return
        val targetFavored = model.isFavored().value != true
        ClaymoreServiceLoader.loadService(ActionApi::class.java).favorArticle(
            FavorParams(fragment.requireActivity(), targetFavored, ActionSource.DETAIL_ACTION_BAR, listOf(bean.groupId)),
            FeedActionParams(fragment.intent, bean).apply { position = "detail" },
            object : ActionCallBack<FavorParams> {
                override fun onFinish(action: FavorParams, success: Boolean) {
                    if (success) {
                        model.isFavored().postValue(action.status)
                    }
                }
            }
        )
    }

    override fun onClickShare(view: View) {
        val bean = model.getArticleInfo().value ?: return
        ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel(
            fragment.requireActivity(),
            bean.asShareBean(),
            SharePosition.TOOL_BAR,
            eventParams = shareEventParams()
        )
    }

    override fun onClickQuickShare(view: View) {
        val bean = model.getArticleInfo().value ?: return
        val channel = model.getShareResource().value?.shareChannel ?: return
        ClaymoreServiceLoader.loadService(ShareApi::class.java).share(
            fragment.requireActivity(),
            bean.asShareBean(),
            SharePosition.TOOL_BAR_BUTTON,
            channel,
            shareEventParams()
        )
    }

    private fun shareEventParams(): Map<String, Any?> {
        val intent = fragment.intent
        return mapOf(
            "is_fullscreen" to 0,
            "view_tab" to intent.getEventParamString("view_tab").orEmpty(),
            "category_name" to intent.getEventParamString("category_name").orEmpty(),
            "enter_from" to intent.getEventParamString("enter_from").orEmpty(),
            "impr_id" to intent.getEventParamString("impr_id").orEmpty(),
            "group_id" to intent.getEventParamString("group_id").orEmpty(),
            "item_id" to intent.getEventParamString("item_id").orEmpty(),
            "media_id" to intent.getEventParamString("media_id").orEmpty()
        )
    }
}
