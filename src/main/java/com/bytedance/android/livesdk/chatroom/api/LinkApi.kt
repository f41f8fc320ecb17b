package com.bytedance.android.livesdk.chatroom.api

import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Query
import io.reactivex.Observable
import unnamed.ExtraBaseModel

/**
 * The live server's link-mic calls. The calls themselves come with the presenters that make
 * them; the wrappers in liveinteract.helper only need the type.
 */
interface LinkApi {
    /**
     * Whether the room may start a link-mic; a refused room answers a non-zero status.
     */
    @GET("/webcast/linkmic/check_permission/")
    fun checkPermissionV3(@Query("room_id") roomId: Long): Observable<ExtraBaseModel<Any>>
}
