/*
 * Answers Dart calls arriving on a Flutter method channel by switching on the method name and
 * routing each one to a native service: key-value storage reads and writes, request parameters,
 * local web resource paths, page results, profile submission and follow actions. Most branches
 * reply straight away on the calling thread. Storage work moves to an IO dispatcher and replies
 * from the main dispatcher. The profile branch waits for a device-id listener, and the follow
 * branch waits for an action callback. Page results go through the shared FlutterPageCallBack
 * route registry, and each fired callback is then unregistered.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.action.api.callback.ActionCallBack
import com.bytedance.buzzvideo.feed.api.FeedApi
import com.bytedance.buzzvideo.flutter.api.FlutterPageCallBack
import com.bytedance.buzzvideo.web.api.WebApi
import com.bytedance.common.applog.dispatcher.DeviceIdStickyListener
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.keva.Keva
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FlutterGlobalMethodHandler : MethodChannel.MethodCallHandler {

    /**
     * Handles the specified method call received from Dart.
     *
     * @param call   A [MethodCall].
     * @param result A [Result] for sending responses to Dart.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        Logger4.logDebug("FlutterGlobalMethod") {
            "call.method=${call.method}, call.arguments=${call.arguments}"
        }
        // Branches match the exact method name, and any name not listed here gets notImplemented.
        when (call.method) {
            "get_network_common_params" -> {
                result.success(CommonParams.commonParams())
            }
            "set_keva" -> {
                // Storage work runs on the IO dispatcher, so the key-value write happens off the
                // thread that delivered the call.
                GlobalScope.launch(ExecutorHolder2.ioDispatcher) {
                    val useSp = call.argument<Boolean>("from_sp")
                    val repoName = call.argument<String?>("repo_name")
                    val key = call.argument<String>("key")
                    val value = call.argument<Any>("value")
                    // A from_sp value of true selects a repository backed by SharedPreferences in
                    // private mode; false or a missing flag uses the repository named by
                    // repo_name.
                    val keva = when (useSp) {
                        true -> Keva.getRepoFromSp(AppHolder.getInstance().app, repoName, android.content.Context.MODE_PRIVATE)
                        else -> Keva.getRepo(repoName)
                    }
                    val dynamicRepoName = (call.argument<String?>("dynamic_key"))
                    // Storage depends on the runtime type of the decoded value; the Flutter
                    // standard codec sends Dart ints as Int when they fit in 32 bits and as Long
                    // otherwise, so both are handled, while lists, maps and null match no branch
                    // and nothing is stored.
                    when (value) {
                        is Boolean -> keva.storeBoolean(key, value)
                        is Double -> keva.storeDouble(key, value)
                        is Int -> keva.storeInt(key, value)
                        is String -> keva.storeString(key, value)
                        is Long -> keva.storeLong(key, value)
                        else -> {
                        }
                    }
                }
            }
            "get_keva" -> {
                GlobalScope.launch(ExecutorHolder2.ioDispatcher) {
                    val useSp = call.argument<Boolean>("from_sp")
                    val repoName = call.argument<String?>("repo_name")
                    val key = call.argument<String>("key")
                    // The type chooses the getter below, so type "int" with no default_value
                    // returns the stored int or 0; any other type string replies with the text
                    // "type mismatch" through success, not through error.
                    val type = call.argument<String>("type")

                    val keva = when (useSp) {
                        true -> Keva.getRepoFromSp(AppHolder.getInstance().app, repoName, android.content.Context.MODE_PRIVATE)
                        else -> Keva.getRepo(repoName)
                    }

                    // 根据 type 参数、key、defaultValue 来获取对应的值
                    val value: Any = when (type) {
                        "int" -> keva.getInt(key, call.argument("default_value") ?: 0)
                        "double" -> keva.getDouble(key, call.argument("default_value") ?: 0.0)
                        "string" -> keva.getString(key, call.argument("default_value") ?: "")
                        "bool" -> keva.getBoolean(key, call.argument("default_value") ?: false)
                        else -> "type mismatch" // 返回错误信息
                    }
                    withContext(ExecutorHolder2.fastMain) {
                        // result 只能主线程调用
                        result.success(value)
                    }
                }
            }
            "page_call_back" -> {
                // The raw param string is used in two ways: it is wrapped unchanged under "poi"
                // for the location and comic routes, and it is parsed by Gson into a map for the
                // interest and age/gender routes.
                val jsonSource = call.argument<String>("param")
                var jsonObj: Map<String, Any> = emptyMap()
                if (jsonSource != null) {
                    jsonObj = mapOf("poi" to jsonSource)
                }
                // If parsing throws, the result falls back to an empty map, so those routes still
                // receive a result.
                val genderAgeMap: Map<String, Any> = try {
                    GSON.fromJson<HashMap<String, Any>>(
                        jsonSource,
                        object : TypeToken<HashMap<String, Any>>() {}.type
                    )
                } catch (e: Exception) {
                    mutableMapOf()
                }

                // Each route callback is fired and then unregistered, so one page_call_back call
                // reaches each registered route at most once, and routes with no callback are
                // skipped by the safe call.
                FlutterPageCallBack.routeCallbacks["/LocationSearchPage"]?.onResult(jsonObj)
                FlutterPageCallBack.unregisterCallBack("/LocationSearchPage")

                FlutterPageCallBack.routeCallbacks["/InterestPickerPage"]?.onResult(genderAgeMap)
                FlutterPageCallBack.unregisterCallBack("/InterestPickerPage")

                FlutterPageCallBack.routeCallbacks["/InterestPickerPageForce"]?.onResult(genderAgeMap)
                FlutterPageCallBack.unregisterCallBack("/InterestPickerPageForce")

                FlutterPageCallBack.routeCallbacks["/OldUserAgeGender"]?.onResult(genderAgeMap)
                FlutterPageCallBack.unregisterCallBack("/OldUserAgeGender")

                FlutterPageCallBack.routeCallbacks["/ComicListPage"]?.onResult(jsonObj)
                FlutterPageCallBack.unregisterCallBack("/ComicListPage")

                // The reply is success no matter how many of the five routes had a callback
                // registered.
                result.success(mapOf(Pair("message", "success")))
            }
            "get_app_last_active_time" -> {
                // The value is divided by 1000 before conversion, so 5000 becomes 5.0.
                result.success((AppHolder.getInstance().lastActiveTime / 1000).toDouble())
            }
            "get_request_context" -> {
                val requestContext = mapOf(
                    Pair("api_host", "https://api.example"),
                    Pair("api_version", AppHolder.getInstance().versionCode),
                )
                result.success(requestContext)
            }
            "get_gecko_url_by_channel" -> {
                val channel = call.argument<String>("channel")
                // A null or empty channel gets error code "403", and a channel with no local URL
                // gets "404"; both codes are strings, not numbers.
                if (channel.isNullOrEmpty()) {
                    result.error("403", "channel is empty", null)
                } else {
                    val webService = ClaymoreServiceLoader.loadService(WebApi::class.java)
                    val url = webService.getLocalUrlWithChannel(channel)
                    if (url.isNullOrEmpty()) {
                        result.error("404", "target channel is not exist", null)
                    } else {
                        result.success(url)
                    }
                }
            }
            "get_gecko_offline_root_path" -> {
                // getExternalFilesDir may return null, which produces a null reply; otherwise a
                // directory such as "/data/files" becomes "/data/files/offline".
                result.success(AppHolder.getInstance().app.getExternalFilesDir(null)?.let { "${it.path}/offline" })
            }
            "get_webview_debug_url" -> {
                // The debug URL is returned only when the flag in this repository is true; if the
                // flag is off, or no URL is stored, Dart receives null.
                val keva = Keva.getRepo("keva_repo_debug")
                val enable = keva.getBoolean("enable_debug_web_view_url", false)
                if (enable) {
                    result.success(keva.getString("debug_web_view_url",null))
                } else {
                    result.success(null)
                }
            }
            "get_layer_manager_data" -> {
                // A missing layer_type becomes -1, and both an unknown layer and a layer with null
                // data reply with an empty string rather than null.
                val type = call.argument<Int>("layer_type") ?: -1
                val layerConfig = DefaultConfigChecker.findLayerConfig(type)
                val layerData = layerConfig?.data
                if (layerData == null) {
                    result.success("")
                } else {
                    result.success(layerData.toString())
                }

            }
            /**
             * 设备 ID 就绪后，将兴趣选择结果提交到用户资料接口，然后刷新分类和当前 Feed
             */
            "post_interest_pick_result" -> {
                // The work is deferred into onLoadDeviceId on a listener registered with
                // DeviceIdHolder, and the arguments are read from the captured call when the
                // listener fires.
                DeviceIdHolder.register(object : DeviceIdStickyListener {
                    override fun onLoadDeviceId(
                        deviceId: String,
                        fromBackup: Boolean
                    ) {
                        val interests = call.argument<List<Any>>("interests")
                        val gender = call.argument<Int>("gender")
                        val generation = call.argument<Int>("generation")

                        // Posting and refreshing run in this order on the background executor, so
                        // the category event and the feed refresh are issued only after postJson
                        // returns.
                        ExecutorHolder2.backgroundDispatcher.executor.execute {
                            NetworkConfig.iClient.let {
                                // Dart names are mapped to server names here: generation is sent
                                // as age and interests as hobbies, and missing arguments are sent
                                // as null values.
                                val data = mutableMapOf(
                                    "gender" to gender,
                                    "age" to generation,
                                    "hobbies" to interests,
                                )
                                it.postJson<ItemResponse<Any>>("user/profile", data)
                            }

                            // 通知刷新分类
                            LiveEventBus.get<Any>("pull_new_category").post(Unit)

                            ClaymoreServiceLoader.loadService(FeedApi::class.java).refreshCurrentFeed()

                        }
                    }
                })
            }
            /**
             * 关注用户
             */
            "send_follow_user_action" -> {
                val service = ClaymoreServiceLoader.loadService(ActionApi::class.java)

                // This is null when there is no foreground activity or it is not a
                // FragmentActivity, and FollowAction receives it as it is.
                val activity = AppFrontBackHelper.activity as? FragmentActivity

                val followStatus = call.argument<Boolean>("status") ?: false
                val source = ActionPage.WEBVIEW_PAGE
                // The id may arrive as any Number, such as Int 42 or Double 42.0, and becomes 42L;
                // any other value leaves cid null, and the follow is skipped.
                val cid = (call.argument<Any>("id") as? Number)?.toLong()
                val extra = call.arguments

                if (cid != null) {
                    val action = FollowAction(activity, followStatus, source, cid)
                    // The whole argument set, not a sub-map, becomes the extra action params; a
                    // Map is used directly, and any other value is converted from a JSONObject.
                    val extraMap = if (extra is Map<*, *>) {
                        @Suppress("UNCHECKED_CAST")
                        extra as Map<String, Any>
                    } else {
                        (extra as JSONObject).toMap()
                    }
                    val actionParams = FeedActionParams(extraMap)
                    val params = ActionParams(actionParams)
                    // A missing source becomes the literal text "null" through the string
                    // template.
                    params.position = "${call.argument<Any>("source")}"
                    // The reply waits for the follow callback: it sends true on success and error
                    // code "follow failed" otherwise.
                    service.followUser(action, params, object : ActionCallBack<FollowAction> {
                        override fun onFinish(params: FollowAction, success: Boolean) {
                            if (success) {
                                result.success(true)
                            } else {
                                result.error("follow failed", null, null)
                            }
                        }
                    })
                }
            }
            else -> result.notImplemented()
        }
    }
}
