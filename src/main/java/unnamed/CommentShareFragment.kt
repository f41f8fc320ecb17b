/*
 * Builds an image card of a comment and shows a share panel under it, so the card can be shared to
 * a channel or saved to the album. create stores the feed and comment beans in companion maps
 * keyed by the fragment's hashCode. onViewCreated, initShareLayout, downloadImage and collectMap
 * all read them back by that key, and onDestroy removes them. onViewCreated gets a card view from
 * the comment service, lays it out off-screen, snapshots it to a bitmap and only then builds the
 * share panel, so the panel's callbacks see that bitmap. Dismissing the panel makes the host
 * activity finish at the next onStop.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.ui.share.CommentShareActivity
import com.bytedance.buzzvideo.image.api.ImageApi
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.ug.sdk.share.api.callback.PanelItemsCallback
import com.bytedance.ug.sdk.share.api.panel.IPanelItem
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 评论分享卡片生成页
 */
class CommentShareFragment : BaseFragment() {

    /**
     * Shared by every instance. A fragment recreated by the system without create is a new object
     * with its own hashCode, so it finds no beans: it builds the card from nulls and never shows
     * the panel.
     */
    companion object {
        val feedBeanCache = LinkedHashMap<Int, FeedBean>()
        val commentBeanCache = LinkedHashMap<Int, CommentBean>()

        /**
         * Creates the fragment and caches its beans under the fragment's hash code.
         */
        fun create(
            feedBean: FeedBean, commentBean: CommentBean,
            params: Map<String, Any?>?,
            onClose: (() -> Unit)? = null
        ): CommentShareFragment {
            // hashCode() here belongs to the new fragment, which is the same key onDestroy and
            // every lookup use. params go into arguments so collectMap can later copy them into
            // the event parameters.
            return CommentShareFragment().apply {
                val hashKey = hashCode()
                feedBeanCache[hashKey] = feedBean
                commentBeanCache[hashKey] = commentBean
                this.onClose = onClose
                if (params != null) {
                    val bundle = Bundle()
                    BundleUtils.putAll(bundle, params)
                    arguments = bundle
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.comment_share_fragment

    override val binding: CommentShareFragmentBinding
        get() = super.binding as CommentShareFragmentBinding

    override fun initBinding(view: View): CommentShareFragmentBinding {
        return CommentShareFragmentBinding.bind(view)
    }

    /**
     * Set only by create and not stored in arguments, so a recreated instance has no close
     * handler.
     */
    private var onClose: (() -> Unit)? = null
    /**
     * Stays null until the delayed snapshot in onViewCreated runs; the share content callback and
     * downloadImage both read it.
     */
    private var bitmap: Bitmap? = null

    /**
     * Becomes true only in the share panel's onDismiss.
     */
    private var finishOnStop: Boolean = false

    /**
     * Removing both entries keeps the static maps from holding beans of destroyed fragments.
     */
    override fun onDestroy() {
        super.onDestroy()
        val hash = hashCode()
        feedBeanCache.remove(hash)
        commentBeanCache.remove(hash)
    }

    override fun onStop() {
        super.onStop()
        // The isFinishing check keeps finish from being called on an activity that is already
        // finishing.
        if (finishOnStop && activity?.isFinishing == false) {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside CommentShareActivity the button closes the activity; anywhere else it calls
        // onClose, and does nothing if none was given.
        binding.closeView.setOnClickListener {
            if (activity is CommentShareActivity) {
                activity?.finish()
            } else {
                onClose?.invoke()
            }
        }
        val commentInfo = CommentInfo(
            commentBeanCache[hashCode()],
            feedBeanCache[hashCode()]
        )
        ClaymoreServiceLoader.loadService(CommentApi::class.java)
            .getCommentShareView(requireContext(), commentInfo) { viewTmp ->
                val resources = view.context.resources
                // The width is exact at screen width and the height is unspecified, so the card
                // grows to its content; on a 1080-px-wide screen the bitmap is 1080 px wide. The
                // layout call at the origin gives the detached view real bounds to draw.
                viewTmp.measure(
                    View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.UNSPECIFIED
                )
                viewTmp.layout(0, 0, viewTmp.measuredWidth, viewTmp.measuredHeight)
                // The snapshot and panel setup run 300 ms later on the fragment view's queue; if
                // the fragment has no view at this point, neither runs.
                this@CommentShareFragment.view?.postDelayed({
                    bitmap = ViewSnapshot.INSTANCE.captureView(
                        viewTmp,
                        viewTmp.measuredWidth, viewTmp.measuredHeight, Bitmap.Config.ARGB_8888
                    )
                    val bitmap = this@CommentShareFragment.bitmap
                    // isAdded guards requireContext, which throws once the fragment is detached.
                    if (bitmap != null && isAdded) {
                        Glide.with(requireContext()).load(bitmap).into(binding.previewImage)
                    }
                    // A missing feed bean means no share panel is built.
                    feedBeanCache[hashCode()]?.run {
                        initShareLayout(this)
                    }
                }, 300)
            }
    }

    /**
     * A null share URL becomes an empty string; isComment always reports true.
     */
    class CommentShareBean(
        shareUrl: String?, override val shareTitle: String
    ) : IShareBean {

        override fun isComment() = true

        override val shareUrl = shareUrl ?: ""
    }

    private fun initShareLayout(feedBean: FeedBean) {
        // launchWhenResumed holds the build until the fragment is resumed, and the early return
        // avoids touching a detached fragment.
        if (!isAdded) {
            return
        }
        lifecycleScope.launchWhenResumed {
            val bean = createShareBean(feedBean)
            activity?.let { activity ->
                val customItems = listOf(
                    listOf<ISharePanelCustomItem>(
                        LikeShareItem(bean),
                        ShareCustomItem(bean),
                        DownloadShareItem(object : ShareOnClickCustomItemListener {
                            override fun onClickCustomPanelItem(panelView: View?, sharePanelItem: SharePanelItem2?) {
                                downloadImage()
                            }
                        })
                    )
                )
                // resetPanelItem is left empty, so the panel keeps its own rows.
                val panelItemsCallback = object : PanelItemsCallback.Adapter() {
                    override fun resetPanelItem(
                        panel: ISharePanel,
                        panelRows: MutableList<MutableList<IPanelItem>>
                    ) {
                    }

                    override fun resetPanelItemOriginalData(panelItemContent: ShareContent?) {
                        // Each outgoing share gets the card bitmap once it exists. Facebook and
                        // Line send the image alone. Twitter sends text plus image with the link
                        // appended to the title, so title "T" and URL "U" become "T\nU". Other
                        // channels keep their content type.
                        if (bitmap != null) {
                            panelItemContent?.setImage(bitmap)
                            val shareChannelType = panelItemContent?.getShareChanelType()
                            if (panelItemContent != null && shareChannelType != null) {
                                when (shareChannelType) {
                                    ShareChannel.FACEBOOK, ShareChannel.LINE -> {
                                        panelItemContent.setShareContentType(ShareContentType.IMAGE)
                                    }
                                    ShareChannel.TWITTER -> {
                                        panelItemContent.setShareContentType(ShareContentType.TEXT_IMAGE)
                                        if (panelItemContent.getTargetUrl() != null) {
                                            panelItemContent.setTitle(panelItemContent.getTitle() + "\n" + panelItemContent.getTargetUrl())
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }
                val shareCallback = object : ISharePanel.ISharePanelCallback {
                    override fun onClick(v: View?, isCancel: Boolean, item: IPanelItem?) {
                        Log.d("DEV", "onClick")
                    }

                    override fun onDismiss() {
                        finishOnStop = true
                    }
                }
                // The loaded panel view is added to commonShareToolBarLyt at full width.
                ClaymoreServiceLoader.loadService(ShareApi::class.java).inflateShareContentView(
                    activity,
                    bean,
                    SharePosition.COMMENT,
                    null,
                    customItems = customItems,
                    panelItemsCallback = panelItemsCallback,
                    panelCallback = shareCallback,
                    eventParams = collectMap(activity)
                ) { view ->
                    (view.findViewById<View>(R.id.sharePanelListLyt) as? ViewGroup)?.let { group ->
                        if (group.childCount > 0) {
                            // If the list's first child is a RecyclerView, it gets 10 dp of left
                            // padding. clipToPadding false lets its items scroll through that
                            // padding instead of being cut at it.
                            group.getChildAt(0).let {
                                (it as? RecyclerView)?.let { listView ->
                                    listView.setPaddingLeft(DensityUtils.dpToPx(activity, 10f))
                                    listView.clipToPadding = false
                                }
                            }
                        }
                    }
                    this@CommentShareFragment.view?.findViewById<LinearLayout>(R.id.commonShareToolBarLyt)?.addView(
                        view,
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                }
            }
        }
    }

    private fun createShareBean(feedBean: FeedBean): IShareBean {
        // The URL comes from buildShareUrl and may be null; CommentShareBean turns null into "".
        var url = buildShareUrl(feedBean)
        val shareTitle = getString(R.string.comment_share_title)
        return CommentShareBean(url, shareTitle)
    }

    private fun buildShareUrl(feedBean: FeedBean): String? {
        var url = feedBean.shareUrl
        // For articles whose class is "video" in any case, the feed's shareUrl is replaced by an
        // app link wrapping a detail deep link built from groupId and itemId; all others keep the
        // feed's shareUrl.
        if (feedBean.articleClass?.lowercase(Locale.getDefault()) == "video" &&
            feedBean.articleClass?.lowercase(Locale.getDefault()) == "video") {
            url = buildAppLink(
                "snssdk${AppHolder.CrashReporterHolder.getInstance().getAppId()}" +
                    "://detail?group_id=${feedBean.groupId}&item_id=${feedBean.itemId}&share_launch_method=share_comment"
            )
        }
        return url
    }

    private fun buildAppLink(deepLink: String): String {
        val deepLinkParam = "af_dp=" + URLEncoder.encode(deepLink, "UTF-8")
        return "https://links.example/ONELINK_TEMPLATE_ID?" + deepLinkParam + "&language=ja&pid=share_comment"
    }

    private fun downloadImage() {
        // The key is captured once so the permission and download callbacks use the same lookup.
        val hashCode = hashCode()
        commentBeanCache[hashCode]?.let { commentBean ->
            feedBeanCache[hashCode]?.let { feedBean ->
                EventLogger.logDownloadClick(feedBean, commentBean)
            }
        }
        // The click is logged only when both beans exist. Without an activity, nothing is logged
        // as a result and no permission is requested.
        activity?.let { activity ->
            val context: IPermissionContext = if (activity is CommentShareActivity) activity else this
            AlbumPermissionChecker.checkAndRequestPermission(
                context,
                activity,
                "download_comment_share_card",
                {
                    lifecycleScope.launch {
                        // The fragment may have detached while the permission prompt was showing,
                        // so the download runs only while a context exists.
                        if (this@CommentShareFragment.context != null) {
                            val imageApi = ClaymoreServiceLoader.loadService(ImageApi::class.java)
                            // The stored bitmap is saved without a watermark; the callback reports
                            // whether the save succeeded.
                            imageApi.downloadImageWithWaterMarker(
                                requireContext(), bitmap, null, null,
                                needWaterMark = false
                            ) { isSaveSuccess ->
                                commentBeanCache[hashCode]?.let { commentBean ->
                                    val feedBean = feedBeanCache[hashCode] ?: return@downloadImageWithWaterMarker
                                    EventLogger.logDownloadResult(
                                        feedBean, commentBean,
                                        if (isSaveSuccess) "success" else "fail"
                                    )
                                }
                                // A present comment bean with a missing feed bean returns from the
                                // whole callback above, so in that case no toast is shown.
                                if (isSaveSuccess) {
                                    this@CommentShareFragment.context?.postToastRes(R.string.picture_save_success)
                                } else {
                                    this@CommentShareFragment.context?.postToastRes(R.string.fail_to_save_image)
                                }
                            }
                        }
                    }
                },
                {
                    // On denial, a "fail" result is logged and a failure toast is shown; a missing
                    // feed bean again skips both.
                    commentBeanCache[hashCode]?.let { commentBean ->
                        val feedBean = feedBeanCache[hashCode] ?: return@checkAndRequestPermission
                        EventLogger.logDownloadResult(
                            feedBean, commentBean, "fail")
                    }
                    this@CommentShareFragment.context?.postToastRes(R.string.fail_to_save_image)
                }
            )
        }
    }

    /**
     * 收集参数
     */
    private fun collectMap(activity: FragmentActivity): Map<String, Any?> {
        // Arguments go in first, so any comment, intent or feed value put later under the same key
        // replaces the argument's value.
        val map = mutableMapOf<String, Any?>()
        arguments?.let {
            BundleUtils.toMap(it)?.let { m ->
                map.putAll(m)
            }
        }
        commentBeanCache[hashCode()]?.let { b ->
            map["comment_id"] = b.commentId
            // A comment that replies to another comment is reported as "comment_reply";
            // is_buzzcomment is sent as 1 or 0.
            map["comment_type"] = if (b.hasReplyToComment()) "comment_reply" else "comment"
            map["is_buzzcomment"] = if (b.isBuzzComment()) 1 else 0
            arguments?.let { a ->
                val p = BundleUtils.getCharSequence(a, "position")
                // position is added only when the argument is present and non-empty.
                if (p != null && p.isNotEmpty()) {
                    map["position"] = p
                }
            }
        }
        // category_name and enter_from are always present, falling back to "" when the intent
        // lacks them.
        val categoryName = activity.intent.getEventParamString("category_name") ?: ""
        map["category_name"] = categoryName
        val enterFrom = activity.intent?.getEventParamString("enter_from") ?: ""
        map["enter_from"] = enterFrom
        feedBeanCache[hashCode()]?.let { f ->
            map["impr_id"] = f.impressionId
            map["group_id"] = f.groupId
            map["media_id"] = f.mediaId
            // The classes are lowercased with the default locale, and null becomes "".
            map["article_class"] = f.articleClass?.lowercase(Locale.getDefault()) ?: ""
            map["article_sub_class"] = f.articleSubClass?.lowercase(Locale.getDefault()) ?: ""
            map["share_type"] = "comment" //这里share_type是写死的填写字符串
        }
        return map
    }
}
