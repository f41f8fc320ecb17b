/*
 * Declares the Retrofit-style GET endpoints that add, delete and list a room's blocked words. Each
 * call returns an RxJava Observable of a wrapped response.
 */
package com.bytedance.android.livesdk.blockword

import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Query
import unnamed.BlockWordAddResponse
import unnamed.BlockWordGetResponse
import unnamed.ExtraBaseModel
import io.reactivex.Observable

interface BlockWordApi {
    @GET("/webcast/room/add_sensitive_word/")
    fun addBlockWord(@Query("word") wordStr :String): Observable<ExtraBaseModel<BlockWordAddResponse>>

    /**
     * Deletion goes by the numeric word id, not by the word text.
     */
    @GET("/webcast/room/del_sensitive_word/")
    fun deleteBlockWord(@Query("word_id") id :Int): Observable<ExtraBaseModel<Any>>

    @GET("/webcast/room/get_sensitive_word/")
    fun getBlockWord(): Observable<ExtraBaseModel<BlockWordGetResponse>>
}
