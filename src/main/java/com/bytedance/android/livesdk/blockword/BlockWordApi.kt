package com.bytedance.android.livesdk.blockword

import unnamed.ApiParam
import unnamed.ApiPath
import unnamed.BlockWordAddResponse
import unnamed.BlockWordGetResponse
import unnamed.ExtraBaseModel
import io.reactivex.Observable

/**
 * Endpoints for a room's blocked-word list. Add sends the word text, and delete sends the numeric
 * word id.
 */
interface BlockWordApi {
    @ApiPath("/webcast/room/add_sensitive_word/")
    fun addBlockWord(@ApiParam("word") wordStr :String): Observable<ExtraBaseModel<BlockWordAddResponse>>

    @ApiPath("/webcast/room/del_sensitive_word/")
    fun deleteBlockWord(@ApiParam("word_id") id :Int): Observable<ExtraBaseModel<Any>>

    @ApiPath("/webcast/room/get_sensitive_word/")
    fun getBlockWord(): Observable<ExtraBaseModel<BlockWordGetResponse>>
}
