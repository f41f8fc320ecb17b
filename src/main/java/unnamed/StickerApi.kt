package unnamed

import com.bytedance.retrofit2.http.Field
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.POST
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The anchor's topic sticker calls: the sticker (made, moved, edited or deleted, as its status says)
 * goes to the room's live server, which checks its text for forbidden words and shows it to the
 * room's viewers. The answer comes on the main thread.
 */
object StickerApi {

    interface Api {
        @FormUrlEncoded
        @POST("/webcast/room/sticker/update/")
        @ApiHost(ApiHost.Type.ROOM)
        fun updateSticker(
            @Field("room_id") roomId: Long,
            @Field("anchor_id") anchorId: Long,
            @Field("sticker_type") stickerType: Long,
            @Field("sticker") sticker: String
        ): Observable<ExtraBaseModel<StickerCheckResult>>
    }

    @JvmStatic
    fun updateSticker(roomId: Long, anchorId: Long, stickerType: Long, sticker: StickerInfo): Observable<ExtraBaseModel<StickerCheckResult>> {
        return ServiceLocator.getInstance().getService(Api::class.java)
            .updateSticker(roomId, anchorId, stickerType, GsonProvider.getSnakeCaseGson().toJson(sticker))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
