/*
 * Exposes host app functions to Flutter code as bridge sub-methods. Each method marked @SubMethod
 * takes the caller's JSON parameters and answers with an RxJava Single holding a bridge result,
 * except showConfirmDialog, which answers through a callback. Most methods look up
 * FlutterBridgeService from VesselServiceRegistry on each call and delegate to it; the rest read
 * app state directly from AppHolder.inst, CommonParams or a named key-value repository. When the
 * service is absent, some methods report false as a success, some return an error result, and
 * showConfirmDialog calls onError. The music-item methods share one pattern: re-serialize the
 * musicItem JSON object, parse it with gson into a SongBean, and act only if parsing succeeded.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Single

import com.bytedance.common.flutter.vessel.FlutterBridgeService
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.flutter.vessel.host.VesselServiceRegistry
import com.bytedance.flutter.vessel.transbridge.BridgeModule
import com.bytedance.keva.Keva
import com.bytedance.transbridge.core.IBridgeContext
import com.bytedance.transbridge.core.IBridgeResult
import com.bytedance.transbridgefluimpl.annotations.SubMethod
import com.bytedance.transbridgefluimpl.models.BridgeResult
import com.bytedance.transbridgefluimpl.util.Calls
import com.bytedance.common.bean.music.SongBean
import org.greenrobot.eventbus.EventBus

/**
 * The class itself holds no fields, so each call depends only on its params and on state read from
 * the registry and AppHolder.inst at call time.
 */
class FlutterMusicBridgeModule : BridgeModule() {

    @SubMethod
    fun getAppLastActiveTime(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        return BridgeResult.createSingleSuccessBridgeResult(
            (AppHolder.inst.lastActiveTime / 1000).toDouble()
        )
    }

    @SubMethod
    fun getNetworkCommonParams(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        return BridgeResult.createSingleSuccessBridgeResult(
            CommonParams.commonParams()
        )
    }

    /**
     * Always reports true; nothing in this method checks whether a text value was present before
     * posting the toast against the application object.
     */
    @SubMethod
    fun musicShowToast(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        postToast(
            AppHolder.inst.app,
            params.getString("text")
        )
        return BridgeResult.createSingleSuccessBridgeResult(true)
    }

    @SubMethod
    fun notifyLeaveMusicLibrary(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        // res is true only when the service is registered and leaveBgmLibrary returned normally; a
        // missing service still yields a success result carrying false.
        val res = VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            it.leaveBgmLibrary()
            true
        } ?: false
        return BridgeResult.createSingleSuccessBridgeResult(res)
    }

    @SubMethod
    fun getDid(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        return BridgeResult.createSingleSuccessBridgeResult(
            AppHolder.inst.deviceId_2
        )
    }

    @SubMethod
    fun getRequestContext(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        // The host string is a fixed literal; only api_version varies, taken from
        // AppHolder.inst.versionCode.
        return BridgeResult.createSingleSuccessBridgeResult(
            mapOf(
                "api_host" to "https://api.example",
                "api_version" to AppHolder.inst.versionCode
            )
        )
    }

    /**
     * Reads one typed value from the repository named by kevaName, with the type field picking the
     * getter. A missing default_value falls back to 0, 0.0, an empty string or false. Any other
     * type, such as "long", is not treated as an error: the success result carries the text "type
     * mismatch" instead of a value.
     */
    @SubMethod
    fun getKeva(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        val kevaName = params.get("kevaName").asString
        val key = params.get("key").asString
        val type = params.get("type").asString
        val keva = Keva.getRepo(kevaName)
        val value = when (type) {
            "int" -> keva.getInt(
                key,
                params.get("default_value")?.asInt ?: 0
            )
            "double" -> keva.getDouble(
                key,
                params.get("default_value")?.asDouble ?: 0.0
            )
            "string" -> keva.getString(
                key,
                params.get("default_value")?.asString ?: ""
            )
            "bool" -> keva.getBoolean(
                key, params.get("default_value")?.asBoolean ?: false
            )
            else -> "type mismatch"
        }
        return BridgeResult.createSingleSuccessBridgeResult(value)
    }

    /**
     * Writes go through the host service rather than straight to the repository as getKeva reads
     * do. value and dynamicKey are passed as strings, and a missing service gives an error result
     * rather than false.
     */
    @SubMethod
    fun setKeva(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        return VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            BridgeResult.createSingleSuccessBridgeResult(
                it.setKeva(
                    params.getString("kevaName"),
                    params.getString("key"),
                    params.getString("dynamicKey"),
                    params.getString("value")
                )
            )
        } ?: BridgeResult.createSingleErrorBridgeResult("The host does not implement the interface")
    }

    @SubMethod
    fun selectMusic(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        val res = VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            val musicJson = params.getAsJsonObject("musicItem").toString()
            // Re-serializing the JsonObject and parsing it again turns the bridge JSON into a
            // SongBean, and the anonymous TypeToken subclass keeps the full target type. Any parse
            // exception becomes null, so malformed music data yields a success result of false
            // instead of a failed Single.
            val songBean = try {
                gson.fromJson<SongBean>(
                    musicJson,
                    object : TypeToken<SongBean>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            if (songBean != null) {
                it.selectBgmFromMusicLibrary(songBean)
                true
            } else {
                false
            }
        } ?: false
        return BridgeResult.createSingleSuccessBridgeResult(res)
    }

    @SubMethod
    fun collectMusic(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        val res = VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            val musicJson = params.getAsJsonObject("musicItem").toString()
            // The extra map is built before the SongBean parse and outside its try. An
            // imprPosition that is not numeric text throws NumberFormatException from toLong here,
            // and that exception is not turned into false. music_id keeps id as a string, while
            // the host call below receives it as a Long.
            val extra = mutableMapOf<String, Any>(
                "article_class" to params.getString("articleClass"),
                "position" to params.getString("position"),
                "is_draft" to params.getInt("isDraft"),
                "hashtag_id" to params.getString("hashtagId"),
                "campaign_id" to params.getString("campaignId"),
                "impr_position" to params.getString("imprPosition").toLong(),
                "tab_name" to params.getString("tabName"),
                "music_id" to params.getString("id")
            )
            val songBean = try {
                gson.fromJson<SongBean>(
                    musicJson,
                    object : TypeToken<SongBean>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            if (songBean != null) {
                val id = params.getLong("id")
                // The incoming status is negated before it reaches the host: status true passes
                // false, and status false or absent passes true.
                val status = !params.getBoolean("status", false)
                it.favorBgmFromMusicLibrary(
                    id, status, songBean, extra
                )
                true
            } else {
                false
            }
        } ?: false
        return BridgeResult.createSingleSuccessBridgeResult(res)
    }

    @SubMethod
    fun notifyPreloadMusic(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        // Follows the same parse-then-act pattern as selectMusic; preloadBgm runs only for a
        // successfully parsed SongBean.
        val res = VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            val musicJson = params.getAsJsonObject("musicItem").toString()
            val songBean = try {
                gson.fromJson<SongBean>(
                    musicJson,
                    object : TypeToken<SongBean>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            if (songBean != null) {
                it.preloadBgm(songBean)
                true
            } else {
                false
            }
        } ?: false
        return BridgeResult.createSingleSuccessBridgeResult(res)
    }

    /**
     * Returns the host's own result rather than true or false, and status is passed as given,
     * unlike in collectMusic. Here position comes before pageName and source is read as an int,
     * whereas followUser and batchFollowUser pass position after enterHomepagePosition and read
     * source as a string.
     */
    @SubMethod
    fun followHashTag(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        return VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            BridgeResult.createSingleSuccessBridgeResult(
                it.followHashtag(
                    params.getLong("id"),
                    params.getBoolean("status", false),
                    params.getString("position"),
                    params.getString("pageName"),
                    params.getString("categoryName"),
                    params.getString("enterHomepagePosition"),
                    params.getInt("source"),
                    params.getString("imprId")
                )
            )
        } ?: BridgeResult.createSingleErrorBridgeResult("The host does not implement the interface")
    }

    @SubMethod
    fun batchFollowUser(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        // idList is handed to the host as the raw JSON array, with no conversion to ids in this
        // method.
        return VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            BridgeResult.createSingleSuccessBridgeResult(
                it.batchFollowUser(
                    params.getAsJsonArray("idList"),
                    params.getBoolean("status", false),
                    params.getString("pageName"),
                    params.getString("categoryName"),
                    params.getString("enterHomepagePosition"),
                    params.getString("position"),
                    params.getString("imprId"),
                    params.getString("source")
                )
            )
        } ?: BridgeResult.createSingleErrorBridgeResult("The host does not implement the interface")
    }

    @SubMethod
    fun followUser(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        return VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            BridgeResult.createSingleSuccessBridgeResult(
                it.followUser(
                    params.getLong("id"),
                    params.getBoolean("status", false),
                    params.getString("pageName"),
                    params.getString("categoryName"),
                    params.getString("enterHomepagePosition"),
                    params.getString("position"),
                    params.getString("imprId"),
                    params.getString("source")
                )
            )
        } ?: BridgeResult.createSingleErrorBridgeResult("The host does not implement the interface")
    }

    @SubMethod
    fun getGeckoPathByChannel(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        // channel is passed straight through, and the success value is whatever path the host
        // returns for it.
        return VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            BridgeResult.createSingleSuccessBridgeResult(it.getGeckoPathByChannel(params.getString("channel")))
        } ?: BridgeResult.createSingleErrorBridgeResult("The host does not implement the interface")
    }

    @SubMethod
    fun getWebviewDebugUrl(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        return VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            BridgeResult.createSingleSuccessBridgeResult(it.getWebviewDebugUrl())
        } ?: BridgeResult.createSingleErrorBridgeResult("The host does not implement the interface")
    }

    @SubMethod
    fun doActionAfterLoginFromMusicLibrary(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        // Reports whether the user was already logged in; otherwise the action is posted after login
        val res = VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            // Login state is read inside the let, so when no service is registered nothing is
            // posted, even for a logged-in user, and the result is false.
            val isLogin = AppHolder.inst.isLogin
            if (isLogin) {
                EventBus.getDefault().post(
                    LoginSuccessEvent(params.getInt("actionType"))
                )
            } else {
                // The callback reads actionType from params only when it fires, so params stays
                // referenced until then; if the callback receives false, no event is posted.
                it.doActionAfterLoginFromMusicLibrary { loggedIn: Boolean ->
                    if (loggedIn) {
                        EventBus.getDefault().post(
                            LoginSuccessEvent(params.getInt("actionType"))
                        )
                    }
                }
            }
            // The result reflects the login state before this call, so a later successful login
            // through the callback still reports false to the caller.
            isLogin
        } ?: false
        return BridgeResult.createSingleSuccessBridgeResult(res)
    }

    @SubMethod
    fun showCommentDialog(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        val res = VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            it.showCommentDialog(
                params.getLong("groupId"),
                params.getString("position"),
                params.getString("userName"),
                params.getLong("userId"),
                params.getLong("replyToCommentId"),
                params.getMutableMap("eventParams").toMutableMap()
            )
            true
        } ?: false
        return BridgeResult.createSingleSuccessBridgeResult(res)
    }

    @SubMethod
    fun likeComment(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        val res = VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            // status defaults to true here, so a call without it counts as a like, the opposite
            // default from followUser and collectMusic.
            val like = params.getBoolean("status", true)
            val eventParams = params.getMutableMap("eventParams").toMutableMap()
            // The analytics event is reported before the host call, and the same copied map object
            // is given to both; only the event name differs between like and unlike.
            if (like) {
                AnalyticsEvent("rt_comment_like", eventParams).report()
            } else {
                AnalyticsEvent("rt_comment_unlike", eventParams).report()
            }
            it.likeComment(
                params.getLong("commentId"), like, eventParams
            )
            true
        } ?: false
        return BridgeResult.createSingleSuccessBridgeResult(res)
    }

    @SubMethod
    fun finishWithPreviousActivity(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        // Both finish calls are null-safe and independent: either, both or neither activity may be
        // finished, and the result is true in every case.
        AppFrontBackHelper.activity?.finish()
        AppFrontBackHelper.lastPausedActivity?.finish()
        return BridgeResult.createSingleSuccessBridgeResult(true)
    }

    @SubMethod
    fun openNotificationSetting(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        // Unlike setKeva and the follow methods, a missing service here is a success carrying
        // false, not an error.
        return VesselServiceRegistry.getService(FlutterBridgeService::class.java)?.let {
            it.openNotificationSetting()
            BridgeResult.createSingleSuccessBridgeResult(true)
        } ?: BridgeResult.createSingleSuccessBridgeResult(false)
    }

    @SubMethod
    fun getCampaignInfo(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        // Each entry reads .value at call time, so the map is a snapshot of the three campaign
        // fields as they stood when the call ran.
        return BridgeResult.createSingleSuccessBridgeResult(
            mapOf(
                "campaign_name" to AppHolder.inst.campaignName.value,
                "ad_name" to AppHolder.inst.adName.value,
                "media_source" to AppHolder.inst.mediaSource.value
            )
        )
    }

    /**
     * Marked async, so the answer comes through callback instead of a returned Single. The host
     * service decides when the callback fires, and this method reports only the missing-service
     * case itself, via onError.
     */
    @SubMethod(isAsync = true)
    fun showConfirmDialog(
        context: IBridgeContext,
        name: String,
        params: JsonObject,
        callback: Calls.RCallBack<Boolean>
    ) {
        val iService = VesselServiceRegistry.getService(FlutterBridgeService::class.java)
        iService?.let {
            it.showConfirmDialog(callback)
        } ?: callback.onError(IllegalStateException("FlutterBridgeService can not found"))
    }

    @SubMethod
    fun getLayerManagerData(
        context: IBridgeContext,
        name: String,
        params: JsonObject
    ): Single<IBridgeResult<Any>> {
        val layerType = params.getInt("layerType")
        // When no config matches layerType, the safe call yields null and Kotlin's nullable
        // toString turns it into the literal text "null". The caller then receives "null" as a
        // success value rather than an error.
        val value = DefaultConfigChecker.findLayerConfig(layerType)?.data.toString()
        return BridgeResult.createSingleSuccessBridgeResult(value)
    }

}
