/*
 * Implements the share API on top of a share SDK: it shows a share panel (as a dialog or as an
 * inflated view), or shares one item directly, and reports analytics events for clicks and
 * results. Both panel paths go through showSharePanel, which builds one ShareContent with
 * buildShareContent, attaches the row and action callbacks, and then hands the created panel to a
 * handler supplied by the caller. Direct shares first resolve a short link through loadShortUrl,
 * which uses an in-memory cache shared by all calls on this instance, and then either build an SDK
 * share context or start ShareProxyActivity. Each panel or share entry copies the caller's extra
 * parameters when given and adds share_type before anything is reported.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.LruCache
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import com.bytedance.buzzvideo.share.api.IShareContentHandler
import com.bytedance.buzzvideo.share.api.ShareApi
import com.bytedance.buzzvideo.share.api.bean.IShareBean
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickDefaultItemListener
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem
import com.bytedance.buzzvideo.share.impl.R
import com.bytedance.buzzvideo.share.impl.callback.SimpleShareEventCallback
import com.bytedance.buzzvideo.share.impl.ui.ShareProxyActivity
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.ug.sdk.share.api.callback.ExposedPanelActionCallback
import com.bytedance.ug.sdk.share.api.callback.IExecuteListener
import com.bytedance.ug.sdk.share.api.callback.OnPanelActionCallback
import com.bytedance.ug.sdk.share.api.callback.PanelItemsCallback
import com.bytedance.ug.sdk.share.api.panel.IPanelItem
import com.bytedance.ug.sdk.share.api.panel.PanelItemType
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Holds the short-link cache and repository as instance state, so cached links last as long as
 * this instance.
 */
class ShareImpl : ShareApi {

    /**
     * Action callback attached by showSharePanel. On each click it reports analytics first and
     * then forwards default channel items to the listener. On dismiss it only notifies the panel
     * callback. isLive switches the copy-link report to the live event and suppresses the generic
     * platform event.
     */
    class ShareActionCallback(
        private val extraParams: Map<String, Any?>?,
        private val sharePosition: SharePosition,
        private val intent: Intent?,
        private val listener: ShareOnClickDefaultItemListener?,
        private val panelCallback: ISharePanel.ISharePanelCallback?,
        private val isLive: Boolean,
    ) : OnPanelActionCallback.a() {

        /**
         * 上报面板item点击的埋点
         */
        private fun reportPanelItemClick(
            item: IPanelItem,
            position: SharePosition,
            intent: Intent?,
        ) {
            // 分享到平台上报
            val platformId =
                ShareChannelHelper.INSTANCE.getChannelTag(item.itemType)

            // The generic platform event needs a non-empty channel tag and is skipped for live
            // content, so an item type without a tag is not reported here.
            if (platformId.isNotEmpty() && !isLive) {
                AnalyticsEvent(
                    "rt_share_to_platform",
                    mutableMapOf<String, Any?>("platform" to platformId).apply {
                        extraParams?.let { putAll(it) }
                        position.value?.let { put("position", it) }
                    },
                    intent,
                    listOf("position"),
                    "PLATFORM_NORMAL",
                ).report()
            }

            // 复制链接上报
            if (platformId == "copy") {
                // A copy-link click is reported as success directly from this click callback.
                // Example: a non-live copy item whose tag is "copy" sends two events,
                // rt_share_to_platform and then rt_share_to_platform_result with result success.
                // Live content sends only livesdk_share, keyed by share_platform.
                if (isLive) {
                    AnalyticsEvent(
                        "livesdk_share",
                        mutableMapOf<String, Any?>(
                            "share_platform" to "copy",
                            "result" to "success",
                        ).apply {
                            extraParams?.let { putAll(it) }
                            position.value?.let { put("position", it) }
                        },
                    ).report()
                } else {
                    AnalyticsEvent(
                        "rt_share_to_platform_result",
                        mutableMapOf<String, Any?>(
                            "platform" to "copy",
                            "result" to "success",
                        ).apply {
                            extraParams?.let { putAll(it) }
                        },
                    ).report()
                }
            }
        }

        /**
         * Reporting runs before the listener call, so events are sent even when listener is null.
         * Item types other than the five listed here still pass through reporting but reach no
         * listener.
         */
        override fun onPanelClick(panelItem: IPanelItem) {
            reportPanelItemClick(panelItem, sharePosition, intent)
            when (panelItem.itemType) {
                ShareChannel.FACEBOOK -> listener?.onClickDefaultPanelItem(
                    DefaultPanelItem.FACEBOOK
                )
                ShareChannel.TWITTER -> listener?.onClickDefaultPanelItem(
                    DefaultPanelItem.TWITTER
                )
                ShareChannel.LINE -> listener?.onClickDefaultPanelItem(
                    DefaultPanelItem.LINE
                )
                ShareChannel.COPY_LINK -> listener?.onClickDefaultPanelItem(
                    DefaultPanelItem.COPY_LINK
                )
                ShareChannel.SYSTEM -> listener?.onClickDefaultPanelItem(
                    DefaultPanelItem.SYSTEM
                )
            }
        }

        /**
         * The cancel flag is not passed on; panelCallback gets the same onDismiss either way.
         */
        override fun onPanelDismiss(cancel: Boolean) {
            panelCallback?.onDismiss()
        }
    }

    /**
     * Reports a direct share to a platform. Live content, and any platform outside the fixed list,
     * returns without an event. For example, DefaultPanelItem.COPY_LINK lowercases to "copy_link",
     * which is not listed, so nothing is sent. Otherwise rt_share_to_platform is always sent, and
     * rt_share is sent as well unless the position is H5.
     */
    private fun reportPlatform(
        contentInfo: IShareBean,
        platform: String,
        extraParams: Map<String, Any?>?,
        position: SharePosition,
    ) {

        if (contentInfo.isLive()) {
            return
        }

        if (
            !listOf(
                "facebook", "twitter", "line", "email", "message", "system"
            ).contains(platform)
        ) {
            return
        }

        AnalyticsEvent(
            "rt_share_to_platform",
            mutableMapOf<String, Any?>("platform" to platform).apply {
                extraParams?.let { putAll(it) }
                position.value?.let { put("position", it) }
            },
        ).report()

        if (position != SharePosition.H5) {
            AnalyticsEvent(
                "rt_share",
                mutableMapOf<String, Any?>("platform" to platform).apply {
                    extraParams?.let { putAll(it) }
                    position.value?.let { put("position", it) }
                },
            ).report()
        }
    }

    /**
     * Shared path for both panel entry points. It builds one ShareContent, wires the custom rows
     * and the action callback into a panel builder, and shows the panel through the SDK. It then
     * passes the returned panel and that same content to handler, where callers cast the panel to
     * their concrete type. rowWidthEqual is passed on as skipCopyLink for the row builder.
     */
    fun showSharePanel(
        activity: Activity,
        shareBean: IShareBean,
        shareResultPosition: SharePosition,
        rowWidthEqual: Boolean,
        eventListener: ShareOnClickDefaultItemListener?,
        customItems: List<List<ISharePanelCustomItem>>?,
        panelItemCallback: PanelItemsCallback? = null,
        panelCallback: ISharePanel.ISharePanelCallback? = null,
        extraParams: Map<String, Any?>? = null,
        contentExtra: ShareRequest2? = null,
        callback: ((String, String) -> Unit)? = null,
        handler: ((ISharePanel, ShareContent) -> Unit)?,
    ) {

        // Result reporter used only by the custom row items. callback always receives the channel
        // tag and result first. Live content then gets a toast for success, cancel or error and
        // ignores any other result, while other content gets a result event that carries the
        // position.
        val reportShareResult: (String, PanelItemType) -> Unit = { result, type ->
            val platform = ShareChannelHelper.INSTANCE.getChannelTag(type)
            callback?.invoke(platform, result)
            if (shareBean.isLive()) {
                when (result) {
                    "success" -> {
                        activity.postToast(getStringRes(R.string.share_success))
                    }
                    "cancel" -> {
                        postToastRes(activity, R.string.share_cancel)
                    }
                    "error" -> {
                        activity.postToast(getStringRes(R.string.share_fail))
                    }
                    else -> {}
                }
            } else {
                AnalyticsEvent(
                    "rt_share_to_platform_result",
                    mutableMapOf<String, Any?>(
                        "platform" to platform,
                        "result" to result,
                    ).apply {
                        extraParams?.let { putAll(it) }
                        shareResultPosition.value?.let { put("position", it) }
                    },
                ).report()
            }
        }

        // Built without an item type, so title and text are generic, and the long shareUrl is used
        // as the link: the target url that a channel item of the panel shortens for its channel.
        val shareContent = buildShareContent(
            shareBean = shareBean,
            activity = activity,
            shortUrl = shareBean.shareUrl,
            position = shareResultPosition,
            extraParams = extraParams,
            contentExtra = contentExtra,
            callback = callback,
        ).apply { targetUrl = shareBean.shareUrl }

        val panel = ShareSdk.showPanel(
            SharePanel.Builder(activity).apply {

                setParams(shareContent)

                setChannel(shareResultPosition.panelId)

                // Custom items keep the caller's list-of-lists shape. Each item gets a callback
                // that routes success, cancel and error into reportShareResult. A null customItems
                // gives null extraRows.
                setItemsCallback(
                    SharePanelRowsCallback(
                        skipCopyLink = rowWidthEqual,
                        extraRows = customItems?.map {
                            it.map { item ->
                                item.buildPanelItem(object : ShareResultCallback {
                                    override fun onSuccess(type: SharePanelItem2) {
                                        reportShareResult("success", type)
                                    }

                                    override fun onCancelled(type: SharePanelItem2) {
                                        reportShareResult("cancel", type)
                                    }

                                    override fun onError(type: SharePanelItem2) {
                                        reportShareResult("error", type)
                                    }

                                })
                            }
                        },
                        callback = panelItemCallback,
                    )
                )

                setActionCallback(
                    ShareActionCallback(
                        intent = activity.intent,
                        extraParams = extraParams,
                        sharePosition = shareResultPosition,
                        listener = eventListener,
                        panelCallback = panelCallback,
                        isLive = shareBean.isLive(),
                    )
                )
            }.build()
        )

        // handler runs only after showPanel has returned, so the panel object already exists when
        // callers cast it or observe its lifecycle.
        handler?.invoke(panel, shareContent)
    }

    /**
     * Builds the SDK content for one share. A null shareItemType yields a generic title and text
     * and no channel, while a given type tailors both and sets the channel. The title gets a
     * trailing space, and that spaced title is also fed into buildText. shortUrl falls back to
     * shareBean.shareUrl when null. contentExtra, when non-null, is wrapped into ShareExtraParams
     * as the request.
     */
    fun buildShareContent(
        shareBean: IShareBean,
        activity: Activity,
        shortUrl: String?,
        position: SharePosition,
        shareItemType: DefaultPanelItem? = null,
        extraParams: Map<String, Any?>?,
        contentExtra: ShareRequest2? = null,
        callback: ((String, String) -> Unit)? = null
    ): ShareContent {
        val title = ShareContentHelper.buildTitle(
            title = shareBean.shareTitle,
            type = shareItemType?.toPanelItemType(),
        ) + " "

        return ShareContent.Builder().apply {
            setTitle(title)
            setText(
                ShareContentHelper.buildText(
                    title = title,
                    url = shortUrl ?: shareBean.shareUrl,
                    type = shareItemType?.toPanelItemType(),
                )
            )
            setEventCallback(object : SimpleShareEventCallback {

                // Result handler for shares made with this content. When the error code matches,
                // rt_share_without_install is sent and then, if the tag is non-empty, the normal
                // result event too, so one such failure produces two events.
                override fun onShareResultEvent(shareResult: ShareResult?) {

                    val platform = ShareChannelHelper.INSTANCE.getChannelTag(shareResult?.shareChannel)
                    val result = ShareChannelHelper.INSTANCE.getShareResultStatus(shareResult)

                    // 10011: the target app is not installed
                    if (shareResult?.errorCode == 10011) {
                        AnalyticsEvent(
                            "rt_share_without_install",
                            mutableMapOf<String, Any?>(
                                "platform" to platform,
                                "result" to result,
                            ).apply {
                                extraParams?.let { putAll(it) }
                                position.value?.let { put("position", it) }
                            },
                            activity.intent,
                            listOf("position"),
                            "PLATFORM_NORMAL",
                        ).report()
                    }

                    // An empty channel tag suppresses both the caller callback and the result
                    // event. Live content reports livesdk_share with a platform key, and other
                    // content reports rt_share_to_platform_result.
                    if (platform.isNotEmpty()) {
                        callback?.invoke(platform, result)
                        if (shareBean.isLive()) {
                            AnalyticsEvent(
                                "livesdk_share",
                                mutableMapOf<String, Any?>(
                                    "platform" to platform,
                                    "result" to result,
                                ).apply {
                                    extraParams?.let { putAll(it) }
                                    position.value?.let { put("position", it) }
                                },
                                activity.intent,
                                listOf("position"),
                                "PLATFORM_NORMAL",
                            ).report()
                        } else {
                            AnalyticsEvent(
                                "rt_share_to_platform_result",
                                mutableMapOf<String, Any?>(
                                    "platform" to platform,
                                    "result" to result,
                                ).apply {
                                    extraParams?.let { putAll(it) }
                                    position.value?.let { put("position", it) }
                                },
                                activity.intent,
                                listOf("position"),
                                "PLATFORM_NORMAL",
                            ).report()
                        }
                    }
                }
            })
            setChannel((shareItemType?.toPanelItemType()))
        }.apply {
            // Extras are attached only when contentExtra is given. Both panel paths always pass
            // one, while direct DefaultPanelItem shares pass none.
            contentExtra?.let { extra ->
                setExtras(
                    ShareExtraParams().apply {
                        setRequest(extra)
                    }
                )
            }
        }.build()
    }

    /**
     * Delegates to the channel helper, passing lastIndex through unchanged.
     */
    override fun getShareChannelsResourcesList(lastIndex: Int): List<ShareChannelResource> {
        return ShareChannelHelper.INSTANCE.buildPanelItems(lastIndex)
    }

    /**
     * Builds the panel as a view rather than a dialog. It calls showSharePanel with rowWidthEqual
     * fixed to true and a ShareRequest2 flagged true that carries the caller's layout extras, then
     * hands the panel's view to onViewCreated. The handler casts the result to SharePanelManager
     * and its panel to View; any other type throws ClassCastException. No result callback is
     * passed, so results go only to analytics events and live toasts.
     */
    override fun inflateShareContentView(
        activity: Activity,
        shareBean: IShareBean,
        sharePosition: SharePosition,
        contentExtra: SharePanelLayoutExtras?,
        listener: ShareOnClickDefaultItemListener?,
        customItems: List<List<ISharePanelCustomItem>>?,
        panelItemCallback: PanelItemsCallback?,
        panelCallback: ISharePanel.ISharePanelCallback?,
        extraParams: Map<String, Any?>?,
        onViewCreated: (View) -> Unit
    ) {
        // share_type goes into a copy of the caller's map; a null map means no share_type is reported.
        val extraParams = extraParams?.toMutableMap()?.apply { put("share_type", shareBean.shareType) }
        showSharePanel(
            activity = activity,
            shareBean = shareBean,
            shareResultPosition = sharePosition,
            rowWidthEqual = true,
            eventListener = listener,
            customItems = customItems,
            panelItemCallback = panelItemCallback,
            panelCallback = panelCallback,
            extraParams = extraParams,
            contentExtra = ShareRequest2(true, contentExtra, sharePosition),
            handler = { panel, _ ->
                onViewCreated.invoke(((panel as SharePanelManager).panel as View))
            },
        )
    }

    /**
     * Dialog variant: ShareRequest2 is flagged false and carries empty layout extras. The panel is
     * cast to a DialogFragment, and handler is invoked from a coroutine that waits until the
     * fragment is started before looking up sharePanelLyt in its view. Other panel types throw
     * ClassCastException at the cast.
     */
    override fun showPanel(
        activity: Activity,
        shareBean: IShareBean,
        sharePosition: SharePosition,
        rowWidthEqual: Boolean,
        listener: ShareOnClickDefaultItemListener?,
        customItems: List<List<ISharePanelCustomItem>>?,
        extraParams: Map<String, Any?>?,
        callback: ((String, String) -> Unit)?,
        handler: ((DialogFragment?, LinearLayout?, IShareContentHandler?) -> Unit)?,
    ) {
        // Same copying rule as in inflateShareContentView: a null extraParams stays null, so no
        // share_type is added.
        val extraParams = extraParams?.toMutableMap()?.apply { put("share_type", shareBean.shareType) }
        showSharePanel(
            activity = activity,
            shareBean = shareBean,
            shareResultPosition = sharePosition,
            rowWidthEqual = rowWidthEqual,
            eventListener = listener,
            customItems = customItems,
            extraParams = extraParams,
            contentExtra = ShareRequest2(false, SharePanelLayoutExtras(), sharePosition),
            callback = callback,
            handler = { panel, content ->
                ((panel as SharePanelManager).panel as DialogFragment).let {
                    // If the fragment has no view, or the view lacks sharePanelLyt, the coroutine
                    // returns early and handler is never called.
                    it.lifecycle.coroutineScope.launchWhenStarted {

                        handler?.invoke(
                            it,
                            it.view?.findViewById(R.id.sharePanelLyt) ?: return@launchWhenStarted,
                            object : IShareContentHandler {
                                // Writes to the ShareContent built in showSharePanel, so the
                                // caller can replace the long shareUrl target with a short link
                                // after the panel is shown.
                                override fun updateShareUrl(shortLink: String) {
                                    content.targetUrl = shortLink
                                }
                            }
                        )
                    }
                }
            },
        )
    }

    /**
     * Dispatches on the runtime type: SharePanelItem2 and DefaultPanelItem go to their typed
     * overloads through smart casts, and any other type does nothing. The share_type added here is
     * put again by the overload with the same value.
     */
    override fun share(
        activity: Activity,
        shareBean: IShareBean,
        sharePosition: SharePosition,
        shareItemType: Any,
        extraParams: Map<String, Any?>
    ) {
        val extraParams = extraParams.toMutableMap().apply { put("share_type", shareBean.shareType) }
        if (shareItemType is SharePanelItem2) {
            share(activity, shareBean, sharePosition, shareItemType, extraParams)
        } else if (shareItemType is DefaultPanelItem) {
            share(activity, shareBean, sharePosition, shareItemType, extraParams)
        }
    }

    /**
     * Holds up to 16 origin-to-short-link entries and evicts the least recently used first. Only
     * non-blank results are stored, so a null or empty fetch is tried again on the next call.
     */
    private val shortUrlCache = LruCache<String, String>(16)
    private val shortUrlRepository = ShortUrlRepository()

    /**
     * postAction receives the short link, or originUrl when the link is null or empty. Blank input
     * such as " " is passed back at once without a lookup. A cache hit calls postAction
     * synchronously on the caller's thread. A miss fetches on the IO dispatcher and delivers on
     * the main dispatcher. Example: if the fetch returns "", nothing is cached and postAction gets
     * originUrl.
     */
    override fun loadShortUrl(originUrl: String, postAction: (String) -> Unit) {
        if (originUrl.isBlank()) {
            postAction(originUrl)
            return
        }
        var shortUrl = shortUrlCache[originUrl]
        if (shortUrl == null) {
            CoroutineScope(ExecutorHolder2.ioDispatcher).launch {
                shortUrl = shortUrlRepository.fetchShortUrl(originUrl, true).apply {
                    if (this != null && isNotBlank()) {
                        shortUrlCache.put(originUrl, this)
                    }
                }

                // The callers in this class show toasts and start activities inside postAction, so
                // it is delivered on the main dispatcher.
                withContext(ExecutorHolder2.fastMain) {
                    postAction(shortUrl.takeUnless { it.isNullOrEmpty() } ?: originUrl)
                }
            }
        } else {
            postAction(shortUrl.takeUnless { it.isNullOrEmpty() } ?: originUrl)
        }
    }

    /**
     * Direct share to a default channel. The channel click is reported before the short link is
     * known. The content is then built with that short link and sent through an SDK share context
     * that carries the position's panelId as its share text.
     */
    override fun share(
        activity: Activity,
        shareBean: IShareBean,
        sharePosition: SharePosition,
        shareItemType: DefaultPanelItem,
        extraParams: Map<String, Any?>
    ) {

        ShareChannelHelper.INSTANCE.reportChannelClick(shareItemType.toPanelItemType())

        val extraParams = extraParams.toMutableMap().apply { put("share_type", shareBean.shareType) }

        loadShortUrl(
            ShareContentHelper.buildShortUrlKey(shareBean, shareItemType.toPanelItemType())
        ) { shortUrl ->

            if ((shareItemType == DefaultPanelItem.FACEBOOK || shareItemType == DefaultPanelItem.SYSTEM)
                && !NetworkUtils.isNetworkAvailable(
                    AppHolder.crashReporterHolder.current().app
                )) {
                postToastRes(activity, R.string.ss_error_network_error)
                return@loadShortUrl
            }

            // A missing target activity becomes a toast that names the item, and reportPlatform
            // below still runs after either outcome.
            try {
                val shareContext = ShareContext.ShareBuilder(activity).apply {
                    setShareText(sharePosition.panelId)
                    setShareContent(
                        buildShareContent(
                            shareBean = shareBean,
                            activity = activity,
                            shortUrl = shortUrl,
                            position = sharePosition,
                            shareItemType = shareItemType,
                            extraParams = extraParams,
                        )
                    )
                    // Returns fixed answers: the loading hooks return true, and clicks are never
                    // intercepted.
                    setActionCallback(object : ExposedPanelActionCallback {
                        override fun dismissLoading(): Boolean {
                            return true
                        }

                        override fun interceptPanelClick(
                            shareContent: ShareContent,
                            listener: IExecuteListener
                        ): Boolean {
                            return false
                        }

                        override fun showLoading(): Boolean {
                            return true
                        }
                    })
                }

                ShareSdk.share(shareContext.build())
            } catch (anf: ActivityNotFoundException) {
                postToastFormat(
                    AppHolder.crashReporterHolder.current().app,
                    R.string.please_install_or_update_the_xxx_app_and_try_again,
                    shareItemType.name
                )
            }

            reportPlatform(
                contentInfo = shareBean,
                platform = shareItemType.name.lowercase(Locale.US),
                extraParams = extraParams,
                position = sharePosition,
            )
        }
    }

    /**
     * Shares through ShareProxyActivity instead of the SDK share context. Title and text come from
     * shareTitle and the short link, without the trailing space that buildShareContent adds.
     * reportPlatform runs right after the activity is started, before any result arrives.
     */
    override fun share(
        activity: Activity,
        shareBean: IShareBean,
        sharePosition: SharePosition,
        shareItemType: SharePanelItem2,
        extraParams: Map<String, Any?>
    ) {
        ShareChannelHelper.INSTANCE.reportChannelClick(shareItemType)
        val extraParams = extraParams.toMutableMap().apply { put("share_type", shareBean.shareType) }

        loadShortUrl(ShareContentHelper.buildShortUrlKey(shareBean, shareItemType)) { shortUrl ->

            ShareProxyActivity.start(
                activity,
                ShareContentHelper.buildTitle(shareBean.shareTitle, shareItemType),
                ShareContentHelper.buildText(shareBean.shareTitle, shortUrl, shareItemType),
                shareItemType,
                object : ShareResultCallback {
                    override fun onSuccess(type: SharePanelItem2) {
                        reportResult("success")
                    }

                    override fun onCancelled(type: SharePanelItem2) {
                        reportResult("cancel")
                    }

                    override fun onError(type: SharePanelItem2) {
                        reportResult("error")
                    }

                    // Live content sends livesdk_share with the raw item name as share_platform,
                    // and other content sends the channel tag as platform. Both events carry the
                    // extras and the position.
                    private fun reportResult(result: String) {
                        if (shareBean.isLive()) {
                            AnalyticsEvent(
                                "livesdk_share",
                                mutableMapOf<String, Any?>(
                                    "share_platform" to shareItemType.name,
                                    "result" to result,
                                ).apply {
                                    extraParams?.let { putAll(it) }
                                    sharePosition.value?.let { put("position", it) }
                                },
                            ).report()
                        } else {
                            AnalyticsEvent(
                                "rt_share_to_platform_result",
                                mutableMapOf<String, Any?>(
                                    "platform" to ShareChannelHelper.INSTANCE.getChannelTag(shareItemType),
                                    "result" to result,
                                ).apply {
                                    extraParams?.let { putAll(it) }
                                    sharePosition.value?.let { put("position", it) }
                                },
                            ).report()
                        }
                    }
                })

            reportPlatform(
                contentInfo = shareBean,
                platform = shareItemType.name.lowercase(Locale.US),
                extraParams = extraParams,
                position = sharePosition,
            )
        }
    }
}
