/*
 * Runs the text and action part of the video detail page for one fragment and its view model.
 * initContentViewDelegate must run first: it fills both lateinit fields, finds the title views and
 * registers observers. Those observers clear comment-position extras, build the comment section
 * when related feeds arrive, label how the comment area was entered, react to jump requests and
 * title changes, and gate swipe dragging on the child back stack. The click handlers then read
 * current LiveData values to build like, dislike, share and more-panel requests, which they send
 * through services loaded by ClaymoreServiceLoader.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.util.intent
import com.bytedance.common.widget.AutoFoldTextView
import com.bytedance.common.widget.coordinatescroll.CoordinateScrollLinearLayout
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.ss.android.videoshop.context.VideoContext

/**
 * Content part of the video detail page.
 *
 * Responsible for:
 *
 * 1. Showing the comment section.
 * 2. Comment actions.
 * 3. Share actions.
 */
class DetailContentViewDelegate : DetailContract.Content.IView {

    /**
     * Set by initContentViewDelegate; any handler below that runs before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DetailVideoFragment.DetailVideoViewModel

    /**
     * The host fragment, set together with viewModel; its intent supplies the event parameters and
     * holds the comment-position extras read and written here.
     */
    lateinit var fragment: BaseFragment

    /**
     * Null until initContentViewDelegate looks it up, or when the layout has no detailTitleTv.
     */
    var titleView: AutoFoldTextView? = null

    /**
     * Gets a scroll listener only when it is a CoordinateScrollLinearLayout.
     */
    var contentLayout: ViewGroup? = null

    /**
     * Shown only for long titles or when a description exists, and rotated by onClickExpandTitle.
     */
    var expandIcon: ImageView? = null

    /**
     * Whether [text] needs more than two lines at the screen width minus the side paddings.
     */
    fun isTextOverTwoLines(textView: TextView?, text: String?): Boolean {
        // A null text or view counts as fitting, so no expand icon is needed for it.
        if (text == null || textView == null) return false
        // The width is the screen's short side less 16 dp of padding on each side; a 360 dp short
        // side leaves 328 dp.
        val width = (textView.context.getScreenShortSide() - 16f.dp * 2).toInt()
        // Lays the text out off screen with the view's own paint and line spacing, so the line
        // count matches what the view would draw at that width.
        val staticLayout = StaticLayout(
            text,
            textView.paint,
            width,
            Layout.Alignment.ALIGN_NORMAL,
            textView.lineSpacingMultiplier,
            textView.lineSpacingExtra,
            false
        )
        // Three or more lines means the title must be folded.
        return staticLayout.lineCount > 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initContentViewDelegate(
        fragment: BaseFragment,
        model: DetailVideoFragment.DetailVideoViewModel
    ) {
        // Both lateinit fields must be set before the observers below are registered, because
        // LiveData may deliver a current value at once and those observers read them.
        this.fragment = fragment
        this.viewModel = model

        // A missing id leaves the field null, and the null-safe calls later skip that view.
        titleView = fragment.binding.root.findViewById(R.id.detailTitleTv)
        contentLayout = fragment.binding.root.findViewById(R.id.detailContentLayout)
        expandIcon = fragment.binding.root.findViewById(R.id.detailTitleExpandIv)

        // 从全屏回到小屏时清除评论定位参数
        viewModel.getClearIntentExtrasReturnBackFromImmersiveFull().observe(fragment.viewLifecycleOwner) {
            // Only a true value clears the extras; null or false leave them unchanged.
            if (it == true) {
                fragment.intent.putExtra("comment_id", 0L)
                fragment.intent.putExtra("reply_id", 0L)
                // Resetting the flag makes this a one-shot; the false value it emits is ignored by
                // the check above.
                viewModel.getClearIntentExtrasReturnBackFromImmersiveFull().value = false
            }
        }

        // 相关视频更新后初始化评论区
        viewModel.getRelatedFeed().observe(fragment.viewLifecycleOwner, CommentSectionObserver(this, fragment))

        // Chooses the analytics label for how the comment area was entered, or "default" when no
        // jump is requested; for example, a jump with enter_from "click_news_notify" gives "push".
        val commentEnterArea = if (viewModel.getJumpToCommentSection().value == true) {
            when (fragment.intent.getEventParamString("enter_from")) {
                "notification" -> "notification"
                "click_news_notify" -> "push"
                "click_homepage_comment" -> "homepage_comment"
                else -> {
                    // Other sources fall back to the position parameter and end at "feed_icon"
                    // when it is not one of the two card values.
                    when (fragment.intent.getEventParamString("position")) {
                        "buzzcomment_card" -> "buzzcomment_card"
                        "buzzcomment_special_page" -> "buzzcomment_special_page"
                        else -> "feed_icon"
                    }
                }
            }
        } else {
            "default"
        }
        // ManualSlideScrollListener later overwrites this same extra with "manual_slide" on any
        // scroll.
        fragment.intent.putExtra("enter_comment_area_position", commentEnterArea)

        (contentLayout as? CoordinateScrollLinearLayout)?.setOnScrollChangeListener(
            ManualSlideScrollListener(fragment)
        )

        // Each time the flag turns true the page scrolls to the comments, while
        // jumpToCommentIfNeeded may also open the input dialog.
        viewModel.getJumpToCommentSection().observe(
            fragment.viewLifecycleOwner,
            JumpToCommentObserver(fragment)
        )
        // Null titles are skipped, so the previous title and icon state remain.
        viewModel.getTitle().observe(fragment.viewLifecycleOwner) {
            val title = it ?: return@observe
            // Posted to the main handler, so measuring and folding run on a later main-thread pass
            // instead of inside the observer call.
            GestureUtils.getMainHandler().post {
                // The view may be destroyed by the time the post runs; in that case nothing is
                // measured or changed.
                if (fragment.view == null) return@post
                // The icon shows when the title is longer than two lines or the description is
                // non-empty, even if the title itself fits.
                val showExpand = isTextOverTwoLines(titleView, title) || viewModel.getDesc().value?.isNotEmpty() == true
                expandIcon?.isVisible = showExpand

                titleView?.apply {
                    // Leave room for the expand icon when it is shown
                    val width = if (showExpand) {
                        // With the icon there is room for an 8 dp gap and a 24 dp icon; on a 360
                        // dp short side this gives 360 - 32 - 8 - 24 = 296 dp, and 328 dp without
                        // the icon.
                        context.getScreenShortSide() - 16f.dp * 2 - 8f.dp - 24f.dp
                    } else {
                        context.getScreenShortSide() - 16f.dp * 2
                    }
                    // The width is passed as a pixel count truncated to an int.
                    setFoldText(title, maxWidth = width.toInt())
                }
            }
        } // viewModel.getTitle().observe
        // A new listener is added on every call to this method.
        fragment.childFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(fragment))
    }

    /**
     * Called by RelatedFeedLoadObserver after the comment list's first data arrives; it does
     * nothing unless a jump to comments was requested.
     */
    fun jumpToCommentIfNeeded() {
        if (viewModel.getJumpToCommentSection().value == true) {
            CommentSectionKt.jumpToCommentSection(fragment)
            // 没有评论才弹框
            if ((viewModel.detailFeedBean.value?.commentCount ?: 0) <= 0) {
                // A missing bean counts as zero comments, so the dialog opens in that case too.
                CommentSectionKt.showWriteCommentInputDialog(fragment, viewModel.detailFeedBean.value)
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="点赞 / 分享">
    override fun onClickDislike(view: View) {
        // Asks for the opposite of the current dislike state; a null value counts as not disliked.
        val targetDisliked = viewModel.isDisliked().value != true

        // The !! on groupId throws if the detail bean has not loaded.
        ClaymoreServiceLoader.loadService(ActionApi::class.java).dislikeArticle(
            DislikeArticleAction(
                fragment.requireActivity(),
                targetDisliked,
                ActionSource.DETAIL_CONTENT,
                listOf(viewModel.detailFeedBean.value?.groupId!!),
                viewModel.isLiked().value ?: false
            ),
            FeedActionParams(
                fragment.intent,
                viewModel.detailFeedBean.value
            ).apply { position = "detail" }
        )
    }

    /**
     * A double tap never removes a like; on an already liked video it only plays the heart
     * animation.
     */
    override fun onDoubleClickLike() {
        if (viewModel.isLiked().value == true) {
            (fragment as? DetailContract.Guide.IView)?.showLikeHeart()
        } else {
            onClickLike("double_click")
        }
    }

    override fun onClickLike(source: String?) {
        // Toggles the current like state; the heart shows only when liking, not when unliking.
        val targetLiked =
            if (viewModel.isLiked().value == true) {
                false
            } else {
                (fragment as? DetailContract.Guide.IView)?.showLikeHeart()
                true
            }
        // A null source is reported as "click_button", and double taps pass "double_click".
        ClaymoreServiceLoader.loadService(ActionApi::class.java).likeArticle(
            LikeArticleAction(
                fragment.requireActivity(),
                targetLiked,
                ActionSource.DETAIL_CONTENT,
                listOf(viewModel.detailFeedBean.value?.groupId!!),
                isDisliked = viewModel.isDisliked().value ?: false
            ),
            ActionStats(fragment.intent, source ?: "click_button").apply { position = "detail" }
        )
    }

    /**
     * Both share callbacks behave the same way and do nothing until the detail bean is loaded.
     */
    override fun onClickShareByLine(shareResultId: Int) {
        viewModel.detailFeedBean.value?.let { detailBean ->
            shareResource(shareResultId, detailBean)
        }
    }

    override fun onClickShareByMessage(shareResultId: Int) {
        viewModel.detailFeedBean.value?.let { detailBean ->
            shareResource(shareResultId, detailBean)
        }
    }
    // </editor-fold>

    fun shareResource(shareResultId: Int, detailBean: FeedBean) {
        // shareResultId indexes the view model's share resources; a null list, an index out of
        // range or a null channel skips the share with no feedback.
        viewModel.getShareResources().value?.getOrNull(shareResultId)?.shareChannel?.let { event ->
            val fragmentIntent = fragment.intent
            val bean = detailBean.asShareBean()
            val position = SharePosition.NATANT_VIEW_BUTTON
            ClaymoreServiceLoader.loadService(ShareApi::class.java).share(
                fragment.requireActivity(),
                bean,
                position,
                event,
                mapOf(
                    "is_fullscreen" to 0,
                    "is_video_end" to 0,
                    "view_tab" to fragmentIntent.getEventParamString("view_tab").orEmpty(),
                    "category_name" to fragmentIntent.getEventParamString("category_name").orEmpty(),
                    "enter_from" to fragmentIntent.getEventParamString("enter_from").orEmpty(),
                    "impr_id" to fragmentIntent.getEventParamString("impr_id").orEmpty(),
                    "group_id" to fragmentIntent.getEventParamString("group_id").orEmpty(),
                    "item_id" to fragmentIntent.getEventParamString("item_id").orEmpty(),
                    "media_id" to fragmentIntent.getEventParamString("media_id").orEmpty(),
                    "article_class" to fragmentIntent.getEventParamString("article_class").orEmpty(),
                    "article_sub_class" to fragmentIntent.getEventParamString("article_sub_class").orEmpty()
                )
            )
        }
    }

    // <editor-fold defaultstate="collapsed" desc="折叠视频标题">
    override fun onClickExpandTitle(view: View) {
        // The !! throws if the expanded flag has no value yet.
        viewModel.isDescriptionExpanded().let { newValue ->
            newValue.value = !newValue.value!!
            // When expanded the title allows up to 10000 lines; when folded it returns to two.
            titleView?.autoFoldMaxLines =
                if (newValue.value == true) 10000 else 2
            // The icon turns to -180 degrees when expanded and back to 0 when folded, over 300 ms.
            expandIcon?.animate()?.rotation(if (newValue.value!!) -180.0f else 0f)?.setDuration(300L)?.start()
        }
    }
    // </editor-fold>

    override fun onClickMore(view: View) {
        // Nothing happens if no activity can be found from the clicked view.
        view.findActivity()?.let { activity ->
            val shareDialog = ShareDialogManager.getInstance(activity)
            val intent = fragment.intent
            // Missing parameters become empty strings, so every key is present in the report.
            val eventParams = mapOf(
                "view_tab" to intent.getEventParamString("view_tab").orEmpty(),
                "category_name" to intent.getEventParamString("category_name").orEmpty(),
                "enter_from" to intent.getEventParamString("enter_from").orEmpty(),
                "impr_id" to intent.getEventParamString("impr_id").orEmpty(),
                "group_id" to intent.getEventParamString("group_id").orEmpty(),
                "item_id" to intent.getEventParamString("item_id").orEmpty(),
                "media_id" to intent.getEventParamString("media_id").orEmpty(),
                "article_class" to intent.getEventParamString("article_class").orEmpty(),
                "article_sub_class" to intent.getEventParamString("article_sub_class").orEmpty(),
                "position" to "detail",
                "is_fullscreen" to 0
            )
            // This event is reported even when the detail bean is missing and no panel opens.
            AnalyticsEvent("rt_navigation", eventParams).report()

            // When no IVideoModel is found on the video context, a detail-list model with fixed
            // event params is built from the bean instead.
            viewModel.detailFeedBean.value?.let { feedbean ->
                // Use the model of the playing video, or build one for the detail page
                val videoModel = VideoContext.getVideoContext(view.context).K()?.tag as? VideoContract.IVideoModel
                    ?: VideoModelImpl(
                        feedbean, ListType.LIST_TYPE_VIDEO_DETAIL,
                        mapOf(
                            "category_name" to 13L.toString(),
                            "view_tab" to "video",
                            "enter_from" to "click_headline",
                            "position" to "navigation_bar"
                        )
                    )

                // The panel has three rows of custom items. The speed, quality and navigation
                // items get listeners that show their dialogs through the same ShareDialogManager.
                // onPanelCreated dismisses the created dialog fragment and then attaches it to
                // that manager.
                ClaymoreServiceLoader.loadService(ShareApi::class.java).showPanel(
                    activity,
                    feedbean.asShareBean(),
                    SharePosition.NAVIGATION_BAR,
                    customItems = listOf(
                        listOf(
                            DoubleSpeedItem(feedbean, DoubleSpeedPlayItemListener(videoModel, this@DetailContentViewDelegate, view, activity, shareDialog, intent)),
                            PictureQualityItem(feedbean, PictureQualityItemListener(videoModel, this@DetailContentViewDelegate, view, activity, shareDialog, intent))
                        ),
                        listOf(
                            ShareContentItem(
                                feedbean,
                                ActionSource.DETAIL_CONTENT,
                                FeedActionParams(fragment.intent, feedbean).apply { position = "navigation_bar" }
                            ),
                            MorePanelItem(
                                MorePanelParams(fragment.activity, true, MorePanelType.MORE_PANEL, feedbean),
                                MorePanelStats(fragment.intent, "").apply { position = "navigation_bar" }
                            ),
                            NavigationItem(
                                feedbean,
                                RelatedActionItemListener(feedbean, this@DetailContentViewDelegate, view, activity, shareDialog, intent)
                            )
                        ),
                        listOf(LikeShareItem(feedbean), ShareCustomItem(feedbean))
                    ),
                    eventParams = mapOf(
                        "is_fullscreen" to 0,
                        "is_video_end" to 0,
                        "view_tab" to intent.getEventParamString("view_tab").orEmpty(),
                        "category_name" to intent.getEventParamString("category_name").orEmpty(),
                        "enter_from" to intent.getEventParamString("enter_from").orEmpty(),
                        "impr_id" to intent.getEventParamString("impr_id").orEmpty(),
                        "group_id" to intent.getEventParamString("group_id").orEmpty(),
                        "item_id" to intent.getEventParamString("item_id").orEmpty(),
                        "media_id" to intent.getEventParamString("media_id").orEmpty(),
                        "article_class" to intent.getEventParamString("article_class").orEmpty(),
                        "article_sub_class" to intent.getEventParamString("article_sub_class").orEmpty()
                    ),
                    onPanelCreated = { dialogFragment, _, _ ->
                        dialogFragment.dismissSafely()
                        shareDialog.attach(dialogFragment)
                    }
                )
            }
        }
    }
}
