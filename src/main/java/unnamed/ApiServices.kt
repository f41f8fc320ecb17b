package unnamed

import com.bytedance.android.livesdk.chatroom.api.RoomRetrofitApi

/**
 * The live SDK's API interfaces, made by its shared client.
 */
object ApiServices {
    @JvmStatic
    fun getRoomApi(): RoomRetrofitApi = NetworkHub.getInstance().client().create(RoomRetrofitApi::class.java)
}
