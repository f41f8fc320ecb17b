package unnamed

import android.content.Context
import android.net.Uri
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler
import com.bytedance.android.livesdk.schema.interfaces.IRoomActionHandler
import com.bytedance.android.livesdk.schema.interfaces.ISchemaHandler
import com.bytedance.android.livesdkapi.session.EnterRoomConfig
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The live part's action handler: a room, given as an EnterRoomConfig or as a link with a room_id,
 * opens in the host's play screen; a user id opens the host's profile page.
 */
class LiveActionHandler : ILiveActionHandler {
    private val roomHandler = object : IRoomActionHandler {
        override fun canHandle(uri: Uri): Boolean = (uri.getQueryParameter("room_id")?.toLongOrNull() ?: 0L) > 0L

        override fun handle(context: Context, uri: Uri): Boolean {
            val config = EnterRoomConfig()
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

    override fun canHandle(uri: Uri): Boolean = getHandler(uri) != null

    override fun getHandler(uri: Uri): ISchemaHandler? = if (roomHandler.canHandle(uri)) roomHandler else null

    override fun handle(context: Context, uri: Uri): Boolean = getHandler(uri)?.handle(context, uri) ?: false

    override fun handle(context: Context, schema: String): Boolean = handle(context, Uri.parse(schema))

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
        val activity = AppFrontBackHelper.activity ?: return false
        ClaymoreServiceLoader.loadService(ProfileApi::class.java).startProfilePage(activity, userId, enterFrom = source, isLive = 1)
        return true
    }
}
