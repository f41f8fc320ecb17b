/*
 * Registers custom Gson deserializers so that feed and comment beans are built with a private
 * plain Gson instance and then adjusted. Feed entries are routed by their numeric cell_type field
 * to an ad bean, to a FeedBean with its live card filled in, or to a plain FeedBean. Comment beans
 * have their like state and count reconciled with a locally cached like status. The private Gson
 * has no adapters registered, so the nested fromJson calls never re-enter these deserializers.
 */
package com.bytedance.buzzvideo.data.impl

import android.annotation.SuppressLint
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.FeedLiveCardBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.util.GsonBuilderInitializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import java.lang.reflect.Type
import unnamed.CommentDiggStatusCache
import com.google.gson.reflect.TypeToken

class GsonBuilderInitializerImpl : GsonBuilderInitializer {
    /**
     * Adds both deserializers to the receiver builder and returns that same builder so the caller
     * can keep chaining.
     */
    override fun GsonBuilder.init(): GsonBuilder {
        registerTypeAdapter(FeedBean::class.java, FeedBeanDeserializer)
        registerTypeAdapter(CommentBean::class.java, CommentBeanDeserializer)
        return this
    }

    /**
     * Stateless singleton that picks the target class from cell_type when it is present and
     * otherwise builds a plain FeedBean.
     */
    object FeedBeanDeserializer : JsonDeserializer<FeedBean> {
        /**
         * @return one of [FeedBean]/[AdFeedBean]
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): FeedBean {
            // asJsonObject throws IllegalStateException when the element is not a JSON object, for
            // example an array or a JSON null.
            val jsonObject = json.asJsonObject
            return if (jsonObject.has("cell_type")) {
                // asInt throws if cell_type is not numeric; any code other than the two handled
                // below yields a plain FeedBean.
                when (jsonObject.get("cell_type").asInt) {
                    // ad cell
                    5 -> gson.fromJson(
                        jsonObject,
                        AdFeedBean::class.java
                    )
                    // live card cell: the first entry of "items" takes precedence over "live_card"
                    428 -> {
                        // "items" is read before remove("items") runs and before the bean is built. A
                        // non-null first entry of "items" replaces "live_card".
                        var liveCardElement = jsonObject.get("live_card")
                        val items = jsonObject.getAsJsonArray("items")
                        // The removal changes the caller's JsonObject as well, and it keeps the
                        // plain FeedBean parse from reading "items".
                        jsonObject.remove("items")
                        gson.fromJson(jsonObject, FeedBean::class.java).also { feedBean ->
                            if (items != null) {
                                // An empty "items" array leaves the "live_card" element in place
                                // as the source.
                                val firstItem = items.firstOrNull()
                                if (null != firstItem) {
                                    liveCardElement = firstItem
                                }
                            }
                            // When neither source exists, liveCard keeps whatever the plain parse
                            // produced.
                            if (liveCardElement != null) {
                                val feedLiveCardBean =
                                    gson.fromJson<FeedLiveCardBean>(
                                        liveCardElement, object : TypeToken<FeedLiveCardBean>() {}.type
                                    )
                                feedBean.liveCard = feedLiveCardBean
                            }
                        }
                    }
                    else -> gson.fromJson(
                        jsonObject,
                        FeedBean::class.java
                    )
                }
            } else {
                gson.fromJson(jsonObject, FeedBean::class.java)
            }
        }
    }

    /**
     * Builds the comment bean with the plain Gson, then lets a locally cached like status override
     * the server's view.
     */
    object CommentBeanDeserializer : JsonDeserializer<CommentBean> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): CommentBean {
            val jsonObject = json.asJsonObject
            val commentBean = gson.fromJson(
                jsonObject,
                CommentBean::class.java
            )

            // Values above -1 mean a local like state exists; anything else leaves the server
            // values untouched.
            val selfDigg = CommentDiggStatusCache.getDiggStatus(commentBean.commentId)
            // 本地有点赞状态时，以本地状态为准
            if (selfDigg > -1) {
                // Only a disagreement adjusts the count. For example, with server userLike 1 and
                // likeCount 10 and a local 0, the result is userLike 0 and likeCount 9. Matching
                // states are left unchanged.
                if (commentBean.userLike == 1 && selfDigg == 0) {
                    commentBean.userLike = selfDigg
                    commentBean.likeCount = commentBean.likeCount - 1
                } else if (commentBean.userLike == 0 && selfDigg == 1) {
                    commentBean.userLike = selfDigg
                    commentBean.likeCount = commentBean.likeCount + 1
                }
            }
            return commentBean
        }
    }

    companion object {
        /**
         * One shared plain Gson serves both deserializers and is created when the companion
         * initializes.
         */
        @SuppressLint("GsonInstance")
        private val gson = Gson()
    }
}
