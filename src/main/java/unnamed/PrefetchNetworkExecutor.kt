/*
 * Adapts the prefetch library's network interface to a Retrofit-style net API, and holds a
 * PrefetchManager that is built when this object is first initialized and uses this object as its
 * network executor. GET and POST merge the caller's headers with account and debug headers, turn
 * the optional priority map into a timeout config, and enqueue the call with a callback that hands
 * the failure, or the body, headers and status code, back to the library. Form-encoded POST bodies
 * go out as a sorted string map; any other MIME type sends the JSON text as UTF-8 bytes.
 * prefetchScheme and startPrefetch are the entry points that pass work to the manager.
 */
package unnamed

import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.debug.api.DebugApi
import com.bytedance.buzzvideo.web.impl.prefetch.net.IFetchJSBNetApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.ies.tools.prefetch.IMonitor
import com.bytedance.ies.tools.prefetch.INetworkExecutor
import com.bytedance.ies.tools.prefetch.IPrefetchLogger
import com.bytedance.ies.tools.prefetch.IPrefetchMethodStub
import com.bytedance.ies.tools.prefetch.IPrefetchResultListener
import com.bytedance.ies.tools.prefetch.PrefetchCache
import com.bytedance.ies.tools.prefetch.PrefetchManager
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import unnamed.AppLogger3.INSTANCE as Logger
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.mime.TypedByteArray
import java.util.TreeMap
import org.json.JSONObject
import java.util.SortedMap

object PrefetchNetworkExecutor : INetworkExecutor {

  override fun get(
    url: String,
    headers: Map<String, String>,
    needCommonParams: Boolean,
    priority: Map<String, String>?,
    callback: INetworkExecutor.Callback
  ) {
    val retrofitCallback = callback.toRetrofitCallback()
    val netApi = NetApiFactory.create(url, IFetchJSBNetApi::class.java)
    // Later putAll calls overwrite entries with the same key, so account headers replace caller
    // headers and debug headers replace both.
    val headerList = headers.toMutableMap().apply {
      putAll(
          ClaymoreServiceLoader.loadService(
              AccountApi::class.java
          ).getHeaderMap(url)
      )
      putAll(
          ClaymoreServiceLoader.loadService(
              DebugApi::class.java
          ).getBOEOrPPEHeaderMap()
      )
    }

    // An empty merged map is passed as a null header list rather than an empty one.
    netApi.fetchGet(url, needCommonParams, headerList.toHeaderList(), null, priority.toTimeoutConfig())
        .enqueue(retrofitCallback)
  }

  override fun post(
    url: String,
    headers: Map<String, String>,
    mimeType: String,
    body: JSONObject,
    needCommonParams: Boolean,
    priority: Map<String, String>?,
    callback: INetworkExecutor.Callback
  ) {
    val retrofitCallback = callback.toRetrofitCallback()
    val netApi = NetApiFactory.create(url, IFetchJSBNetApi::class.java)
    // The check is by prefix, so a type with parameters such as
    // "application/x-www-form-urlencoded; charset=UTF-8" still takes the form branch.
    val isFormUrlEncoded = mimeType.isFormUrlEncoded()
    val headerList = headers.toMutableMap().apply {
      putAll(
          ClaymoreServiceLoader.loadService(
              AccountApi::class.java
          ).getHeaderMap(url)
      )
      putAll(
          ClaymoreServiceLoader.loadService(
              DebugApi::class.java
          ).getBOEOrPPEHeaderMap()
      )
    }.toHeaderList()

    if (isFormUrlEncoded) {
      // Form fields are sent as a key-sorted map of the JSON object's top-level entries, each read
      // with getString.
      netApi.fetchPost(
          url,
          needCommonParams,
          headerList,
          body.toSortedMap(),
          priority.toTimeoutConfig()
      ).enqueue(retrofitCallback)
    } else {
      // Every non-form MIME type gets the JSON object's string form, encoded as UTF-8 and labelled
      // with the caller's MIME type.
      val typedByteArray = TypedByteArray(
          mimeType,
          body.toString().toByteArray(Charsets.UTF_8),
          *arrayOf()
      )
      netApi.fetchPost(url, needCommonParams, headerList, typedByteArray, priority.toTimeoutConfig())
          .enqueue(retrofitCallback)
    }
  }

  /**
   * The manager keeps up to 32 cached results, runs its work on the normal executor and stores
   * nothing locally. The monitor and logger below only forward to the debug and error logs under
   * one tag.
   */
  private val prefetchManager: PrefetchManager = run {
    Logger.logDebug("web_log_prefetch") { "start init prefetch manager " }

    val configBuilder = PrefetchManager.builder().apply {
      setCacheCapacity(32)
      setEnabled(true)
      setNetworkExecutor(this@PrefetchNetworkExecutor)
      setWorkerExecutor(TTExecutors.getNormalExecutor())
      setLocalStorage(NoOpLocalStorage())
      setConfigProvider(PrefetchConfigProvider())

      setMonitor(object : IMonitor {
        override fun onConfigLoaded(succeed: Boolean, errorMsg: String?) {
          Logger.logDebug("web_log_prefetch") { "onConfigLoaded  : $succeed  errorMsg $errorMsg" }
        }

        override fun onDataFetched(
          request: RequestData,
          duration: Long,
          succeed: Boolean,
          hitState: PrefetchCache.HitState
        ) {
          Logger.logDebug("web_log_prefetch") {
            "onDataFetched  duration : $duration  succeed $succeed   hitState  ${hitState.toString()} "
          }
        }
      })
      setLogger(object : IPrefetchLogger {
        override fun onLog(level: Int, msg: String) {
          Logger.logDebug("web_log_prefetch") { msg }
        }

        override fun onLog(level: Int, msg: String, throwable: Throwable) {
          Logger.logErrorWithThrowable("web_log_prefetch", throwable) { msg }
        }
      })
    }
    // The builder's result is cast back to PrefetchManager for the property's declared type.
    val prefetchManager: PrefetchManager =
      configBuilder.build() as PrefetchManager

    return@run prefetchManager
  }

  /**
   * 预加载JSON数据
   *
   * @param scheme HTTP 请求 Url
   */
  fun prefetchScheme(scheme: String) {
    prefetchManager.prefetch(scheme)
  }

  fun startPrefetch(request: RequestData, listener: IPrefetchResultListener, forceFallback: Boolean) {
    Logger.logDebug("web_log_prefetch") { "fetch json:${request.toString()}" }
    // Each call creates a new stub bound to the given listener. forceFallback chooses
    // invokeForceFallback over the plain invoke.
    val methodStub: IPrefetchMethodStub =
      prefetchManager.createMethodStub(listener)
    if (forceFallback) {
      methodStub.invokeForceFallback(request);
    } else {
      methodStub.invoke(request);
    }
  }

  /**
   * Bridges Retrofit results into the library callback: a throwable goes to onRequestFailed, while
   * any response, whatever its status code, goes to onRequestSucceed with its body, headers and
   * code.
   */
  private fun INetworkExecutor.Callback.toRetrofitCallback(): com.bytedance.retrofit2.Callback<String> {
    return object : com.bytedance.retrofit2.Callback<String> {
      override fun onFailure(call: Call<String>, t: Throwable) {
        this@toRetrofitCallback.onRequestFailed(t)
      }

      override fun onResponse(call: Call<String>, response: SsResponse<String>) {
        this@toRetrofitCallback.onRequestSucceed(INetworkExecutor.HttpResponse().apply {
          body = response.body()
          headers = response.headers().toHeaderMap()
          statusCode = response.code()
        })
      }
    }
  }

  // Only a positive "timeout" entry produces a config; it is applied to every timeout.
  private fun Map<String, String>?.toTimeoutConfig(): TimeoutConfig? {
    if (this != null) {
      // For example, {"timeout": "3000"} yields 3000 for the connect, read and write timeouts. A
      // missing key, "0" or a negative value gives null, and a non-numeric value makes toLong
      // throw.
      val timeout = this["timeout"]?.toLong() ?: -1L
      if (timeout > 0L) {
        return TimeoutConfig().apply {
          connectTimeout = timeout
          readTimeout = timeout
          writeTimeout = timeout
        }
      }
    }
    return null
  }

  /**
   * Null headers are skipped, and a repeated name keeps the last value seen. A null or empty list
   * gives null, not an empty map.
   */
  private fun List<Header?>?.toHeaderMap(): Map<String, String>? {
    if (this != null && !isEmpty()) {
      val map = HashMap<String, String>()
      for (header in this) {
        if (header != null) {
          map[header.name] = header.value
        }
      }
      return map
    }
    return null
  }

  private fun String.isFormUrlEncoded(): Boolean {
    return startsWith("application/x-www-form-urlencoded")
  }

  private fun JSONObject?.toSortedMap(): SortedMap<String, String>? {
    if (this == null) {
      return null
    }
    // TreeMap orders the keys, so {"b": "2", "a": "1"} is sent with a before b.
    val map = TreeMap<String, String>()
    keys().forEach {
      map[it] = getString(it)
    }
    return map
  }

  private fun Map<String, String>.toHeaderList(): List<Header>? {
    // Returning null for no headers matches how the net API calls above receive a missing header
    // list.
    if (isEmpty()) {
      return null
    }
    val list = ArrayList<Header>()
    for ((key, value) in this) {
      list.add(Header(key, value))
    }
    return list
  }

}
