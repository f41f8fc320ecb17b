/*
 * Builds the impression configuration and turns batches of impression items into analytics events.
 * A lazily built ImpressionConfig registers a log interceptor that passes each batch to
 * reportImpressionList. That method routes every item by its type to the group, live-window or
 * comment reporter. Each reporter walks the item's JSON array, reshapes each object into event
 * data and sends it through sendImpressionEvent. Group and live events keep only whitelisted keys,
 * while comment events are merged with the item's extraJson.
 */
package com.bytedance.buzzvideo.data.impl

import com.bytedance.article.common.impression.api.IImpressionConfig
import com.bytedance.article.common.impression.v2.IImpressionLogInterceptor
import java.util.Locale
import org.json.JSONObject
import unnamed.AnalyticsEvent
import unnamed.AppHolder
import unnamed.ImpressionConfig
import unnamed.ImpressionItem2
import unnamed.SendByJsonKt

class ImpressionConfigImpl : IImpressionConfig {

    /**
     * Built once, on the first getConfig call; the !! throws if build returns null.
     */
    private val impressionConfig: ImpressionConfig by lazy {
        ImpressionConfig.Builder().apply {
            withContext(AppHolder.getInstance().getApp())
            // The interceptor ignores its first argument, reports the whole list synchronously and
            // then returns true.
            withLogInterceptor(IImpressionLogInterceptor { _, impressionDataList ->
                reportImpressionList(impressionDataList)
                true
            })
            withEnabled(false)
        }.build()!!
    }
    override fun getConfig(): ImpressionConfig {
        return impressionConfig
    }

    companion object {
        const val TAG = "ImpressionConfigImpl"

        /**
         * Whitelist for the org.json copy constructor, which copies only the names the source
         * actually has, so missing keys are simply absent from the event rather than null.
         */
        private val groupImpressionKeySet = arrayOf(
            "category_name",
            "view_tab",
            "enter_from",
            "impr_id",
            "item_id",
            "group_id",
            "group_vv",
            "media_id",
            "article_class",
            "is_live",
            "article_sub_class",
            "source_category_name",
            "related_group_id",
            "duration",
            "max_duration",
            "survey_card_id"
        )

        /**
         * Whitelist for live-window events; it shares impr_id and duration with the group list, so
         * both events carry those values.
         */
        private val liveImpressionKeySet = arrayOf(
            "enter_from_merge",
            "enter_method",
            "anchor_id",
            "request_id",
            "impr_id",
            "action_type",
            "room_id",
            "position",
            "video_id",
            "duration"
        )

        fun reportImpressionList(impressionDataList: List<ImpressionItem2>) {
            // Type 2 produces both a group event and a live-window event from the same array, type
            // 4 only the live-window event, and unknown types are silently dropped. For example, a
            // type 2 item holding one object with article_class "live" yields two events.
            impressionDataList.forEach { impressionItem ->
                when (impressionItem.type) {
                    // group
                    1 -> {
                        reportGroupImpressions(impressionItem)
                    }
                    // live
                    2 -> {
                        reportGroupImpressions(impressionItem)
                        reportLiveWindowDuration(impressionItem)
                    }
                    // comment
                    3 -> {
                        reportCommentImpressions(impressionItem)
                    }
                    // live without group
                    4 -> {
                        reportLiveWindowDuration(impressionItem)
                    }
                }
            }
        }

        private fun mergeCommentFields(jsonObject: JSONObject, extraJson: String?): JSONObject {
            // The base is a fresh JSONObject parsed from extraJson, so comment fields overwrite
            // any same-named extra keys; a malformed extraJson throws JSONException here.
            return (if (extraJson.isNullOrEmpty()) JSONObject() else JSONObject(extraJson)).apply {
                // comment_id and comment_type are always written, as empty strings when the entry
                // lacks them.
                put("comment_id", jsonObject.optString("comment_id"))
                put("comment_type", jsonObject.optString("comment_type"))
                // Ranks arrive as strings or numbers; optString stringifies either, so "3" and 3
                // both become the int 3, while "-1" or non-numeric text leaves the rank out.
                jsonObject.optString("comment_rank")?.toIntOrNull()?.also {
                    if (it > -1) {
                        put("comment_rank", it)
                    }
                }
                jsonObject.optString("comment_reply_rank")?.toIntOrNull()?.also {
                    if (it > -1) {
                        put("comment_reply_rank", it)
                    }
                }
                // Always written, defaulting to 0 when absent or not numeric.
                put("is_buzzcomment", jsonObject.optInt("is_buzzcomment"))
                jsonObject.optString("buzzcomment_rank")?.toIntOrNull()?.also {
                    if (it > -1) {
                        put("buzzcomment_rank", it)
                    }
                }
                jsonObject.optString("position")?.also {
                    // isBlank already covers the empty case, so only values with visible
                    // characters are copied.
                    if (it.isNotEmpty() && !it.isBlank()) {
                        put("position", it)
                    }
                }
                jsonObject.optString("comment_content_type")?.also {
                    if (it.isNotEmpty() && !it.isBlank()) {
                        put("comment_content_type", it)
                    }
                }
                jsonObject.optString("group_id")?.also {
                    if (it.isNotEmpty() && !it.isBlank()) {
                        put("group_id", it)
                    }
                }
                jsonObject.optString("article_class")?.also {
                    if (it.isNotEmpty() && !it.isBlank()) {
                        put("article_class", it)
                    }
                }
                jsonObject.optString("article_sub_class")?.also {
                    if (it.isNotEmpty() && !it.isBlank()) {
                        put("article_sub_class", it)
                    }
                }
                // Reads the merged object, so an article_class from extraJson or from the entry
                // ends up lowercased, e.g. "Live" becomes "live".
                optString("article_class")?.also {
                    if (it.isNotEmpty() && !it.isBlank()) {
                        put("article_class", it.lowercase(Locale.getDefault()))
                    }
                }
            }
        }

        // 对group_impression上报需要做的额外处理
        private fun reportGroupImpressions(impressionData: ImpressionItem2) {
            // Null or empty lists send nothing; the other reporters use the same guard.
            impressionData.impressionList ?: return
            if ((impressionData.impressionList?.length() ?: 0) <= 0) return
            impressionData.impressionList?.let { jsonArray ->
                for (index in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.optJSONObject(index)
                    if (jsonObject != null) {
                        val avoidGroupImpression = jsonObject.has("avoid_impression")
                        if (avoidGroupImpression) {
                            // Removing the flag mutates the item's shared array, so running this
                            // method again over the same array would send that entry.
                            jsonObject.remove("avoid_impression")
                            continue
                        }

                        val eventData = filterGroupImpressionKeys(jsonObject)
                        // An entry can rename its event; the name key itself is not whitelisted,
                        // so it never appears in the payload.
                        val eventName = jsonObject.optString("impression_event_name", "group_impression")
                        sendImpressionEvent(eventName, eventData)
                    }
                }
            }
        }

        // 对live_impression上报需要做的额外处理
        private fun reportLiveWindowDuration(impressionData: ImpressionItem2) {
            impressionData.impressionList ?: return
            if ((impressionData.impressionList?.length() ?: 0) <= 0) return
            impressionData.impressionList?.let { jsonArray ->
                for (index in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.optJSONObject(index) ?: continue
                    val articleClass = jsonObject.optString("article_class", "")
                    // The match is exact and case-sensitive, so "Live" is skipped, and entries
                    // without article_class are skipped too.
                    if (articleClass != "live") continue
                    val eventData = filterLiveImpressionKeys(jsonObject)
                    val eventName = "livesdk_live_window_duration_v2"
                    sendImpressionEvent(eventName, eventData)
                }
            }
        }

        // 对comment_impression上报需要做的额外处理
        private fun reportCommentImpressions(impressionData: ImpressionItem2) {
            // Read once but parsed anew per entry inside mergeCommentFields, so entries never
            // share a JSONObject.
            val extraJson = impressionData.extraJson
            impressionData.impressionList ?: return
            if ((impressionData.impressionList?.length() ?: 0) <= 0) return
            impressionData.impressionList?.let { jsonArray ->
                for (index in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.optJSONObject(index) ?: continue
                    val eventName = "comment_impression"
                    // Every object entry is sent, merged with the item's extraJson.
                    val eventData = mergeCommentFields(jsonObject, extraJson)
                    sendImpressionEvent(eventName, eventData)
                }
            }
        }

        private fun filterGroupImpressionKeys(eventData: JSONObject): JSONObject {
            return JSONObject(eventData, groupImpressionKeySet)
        }

        private fun filterLiveImpressionKeys(eventData: JSONObject): JSONObject {
            return JSONObject(eventData, liveImpressionKeySet)
        }

        private fun sendImpressionEvent(eventName: String, eventData: JSONObject) {
            // Every reporter ends here, so this is the single point where events leave this class.
            SendByJsonKt.sendByJson(AnalyticsEvent(eventName), eventData)
        }
    }
}
