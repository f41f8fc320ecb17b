/*
 * Routes live links and direct calls to two inner handlers: one starts the host's live play
 * screen, the other opens a url in the live browser or a half-screen dialog. getHandler checks the
 * room handler first, so a link with a positive room_id goes to a room even if it is also a
 * webcast_webview link with a url. Profile requests skip both handlers and go to the profile
 * service with the foreground activity.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.live.browser.IBrowserService
import com.bytedance.android.livesdk.browser.factory.IWebViewManager
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler
import com.bytedance.android.livesdk.schema.interfaces.IRoomActionHandler
import com.bytedance.android.livesdk.schema.interfaces.ISchemaHandler
import com.bytedance.android.livesdk.schema.interfaces.IWebViewActionHandler
import com.bytedance.android.livesdkapi.session.EnterRoomConfig
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The live part's action handler: a room, given as an EnterRoomConfig or as a link with a room_id,
 * opens in the host's play screen; a user id opens the host's profile page; a webcast_webview link
 * opens its url in the live browser, or (type popup) in a half-screen web dialog of the link's
 * height and width (dp).
 */
class LiveActionHandler : ILiveActionHandler {
    private val roomHandler = object : IRoomActionHandler {
        // A missing, non-numeric, zero or negative room_id counts as 0, so only a positive id is
        // claimed; e.g. room_id=abc is not handled here.
        override fun canHandle(uri: Uri): Boolean = (uri.getQueryParameter("room_id")?.toLongOrNull() ?: 0L) > 0L

        override fun handle(context: Context, uri: Uri): Boolean {
            val config = EnterRoomConfig()
            // The !! relies on canHandle having passed; calling handle directly on a link without
            // a numeric room_id throws.
            config.roomsData.roomId = uri.getQueryParameter("room_id")!!.toLong()
            config.logData.enterFrom = uri.getQueryParameter("enter_from")
            config.logData.enterMethod = uri.getQueryParameter("enter_method")
            return handleEnterRoom(context, config)
        }

        override fun handleEnterRoom(context: Context, enterRoomConfig: EnterRoomConfig): Boolean {
            LivePlayServiceProvider.get().startLivePlayActivity(context, enterRoomConfig)
            return true
        }
    }

    private val webViewHandler = object : IWebViewActionHandler {
        // These fields hold the last link's context and url because handleOpenFullScreen takes no
        // arguments. It must run after handle has set them, and each call to handle overwrites
        // them.
        private var context: Context? = null
        private var url: String? = null

        override fun canHandle(uri: Uri): Boolean = uri.host == "webcast_webview" && !uri.getQueryParameter("url").isNullOrEmpty()

        override fun handle(context: Context, uri: Uri): Boolean {
            this.context = context
            url = uri.getQueryParameter("url")
            // Any type other than popup, including no type, opens the full-screen browser.
            if (uri.getQueryParameter("type") != "popup") {
                return handleOpenFullScreen()
            }
            val params = BrowserParamsFactory.createUrlParams(url)
            // Height and width are set only when they parse as integers; a missing or malformed
            // value leaves the params' default.
            uri.getQueryParameter("height")?.toIntOrNull()?.let { params.setHeight(it) }
            uri.getQueryParameter("width")?.toIntOrNull()?.let { params.setWidth(it) }
            params.setGravity(Gravity.BOTTOM)
            return handleOpenHalfScreen(params)
        }

        override fun handleOpenFullScreen(): Boolean {
            ServiceLocator2.getService(IBrowserService::class.java).webViewManager()
                .startLiveBrowser(context, BrowserParamsFactory.createBlankParams(url))
            return true
        }

        override fun handleOpenHalfScreen(config: IWebViewManager.Params): Boolean {
            // If the context is not a FragmentActivity, the foreground activity is used instead;
            // if that is not one either, no dialog is shown and false is returned.
            val activity = (context as? FragmentActivity) ?: (AppFrontBackHelper.activity as? FragmentActivity) ?: return false
            val dialog = ServiceLocator2.getService(IBrowserService::class.java).webViewManager().createHalfScreenWebViewDialog(config)
            DonationStickerDialogHelper.show(activity, dialog)
            return true
        }
    }

    override fun canHandle(uri: Uri): Boolean = getHandler(uri) != null

    override fun getHandler(uri: Uri): ISchemaHandler? = when {
        roomHandler.canHandle(uri) -> roomHandler
        webViewHandler.canHandle(uri) -> webViewHandler
        else -> null
    }

    /**
     * Returns false when neither handler claims the link.
     */
    override fun handle(context: Context, uri: Uri): Boolean = getHandler(uri)?.handle(context, uri) ?: false

    override fun handle(context: Context, schema: String): Boolean = handle(context, Uri.parse(schema))

    /**
     * Treated exactly like handle with a schema string.
     */
    override fun handleWithoutHost(context: Context, schema: String): Boolean = handle(context, schema)

    override fun openRoom(context: Context, enterRoomConfig: EnterRoomConfig): Boolean =
        roomHandler.handleEnterRoom(context, enterRoomConfig)

    /**
     * No caller in the app posts a report reason, so there is nothing to send it to.
     */
    override fun postReportReason(roomId: Long, userId: Long, reasonId: Long, reason: String) {
    }

    override fun showUserProfile(userId: Long): Boolean = showUserProfile(userId, null, emptyMap())

    override fun showUserProfile(userId: Long, source: String?, extras: Map<String, String>?): Boolean {
        // Without a foreground activity no page opens and false is returned.
        val activity = AppFrontBackHelper.activity ?: return false
        ClaymoreServiceLoader.loadService(ProfileApi::class.java).startProfilePage(activity, userId, enterFrom = source, isLive = 1)
        return true
    }
}
