/*
 * Declares the host operations that Flutter bridge code calls: a confirm dialog and a comment
 * dialog, background track actions in a music library, following users and hashtags, a keyed value
 * store, and the notification settings screen. Results come back in three ways: the follow calls
 * return a Boolean directly, the confirm dialog delivers its Boolean through an RCallBack, and the
 * post-login action passes its result to a lambda. Calls that take an eventParams map also receive
 * caller-supplied event data.
 */
package com.bytedance.common.flutter.vessel

import com.bytedance.common.bean.music.SongBean
import com.bytedance.transbridgefluimpl.util.Calls
import com.google.gson.JsonArray

interface FlutterBridgeService {
    fun showConfirmDialog(callback: Calls.RCallBack<Boolean>)
    fun showCommentDialog(
            groupId: Long,
            position: String,
            userName: String,
            userId: Long,
            replyToCommentId: Long,
            eventParams: MutableMap<String, Any>,
    )

    fun getWebviewDebugUrl(): String
    fun getGeckoPathByChannel(channel: String): String?

    fun favorBgmFromMusicLibrary(
            songId: Long,
            status: Boolean,
            songBean: SongBean,
            eventParams: MutableMap<String, Any>,
    )

    fun selectBgmFromMusicLibrary(songBean: SongBean)
    fun preloadBgm(songBean: SongBean)
    fun followUser(
            id: Long,
            status: Boolean,
            pageName: String,
            categoryName: String,
            enterHomepagePosition: String,
            position: String,
            imprId: String,
            source: String,
    ): Boolean

    /**
     * Same parameters as followUser, except that the users to follow arrive as one JSON array
     * instead of a single id.
     */
    fun batchFollowUser(
            idList: JsonArray,
            status: Boolean,
            pageName: String,
            categoryName: String,
            enterHomepagePosition: String,
            position: String,
            imprId: String,
            source: String,
    ): Boolean

    fun followHashtag(
            id: Long,
            status: Boolean,
            position: String,
            pageName: String,
            categoryName: String,
            enterHomepagePosition: String,
            innerForumType: Int,
            imprId: String,
    ): Boolean

    fun leaveBgmLibrary()
    /**
     * The value is typed Any, so callers may pass any kind of value; the Boolean return reports
     * the result to the caller.
     */
    fun setKeva(kevaName: String, key: String, dynamicKey: String, value: Any): Boolean
    fun doActionAfterLoginFromMusicLibrary(block: (result: Boolean) -> Unit)
    fun openNotificationSetting()
    fun likeComment(commentId: Long, status: Boolean, eventParams: MutableMap<String, Any>)
}
