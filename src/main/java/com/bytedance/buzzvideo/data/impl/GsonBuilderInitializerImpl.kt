package com.bytedance.buzzvideo.data.impl

import android.annotation.SuppressLint
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.FeedLiveCardBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.util.GsonBuilderInitializer
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import java.lang.reflect.Type
import unnamed.CommentDiggStatusCache
import unnamed.mx8
import unnamed.ox8
import unnamed.ty8

class GsonBuilderInitializerImpl : GsonBuilderInitializer {
    override fun mx8.init(): mx8 {
        d(FeedBean::class.java, FeedBeanDeserializer)
        d(CommentBean::class.java, CommentBeanDeserializer)
        return this
    }

    /**
     * Picks the bean class from "cell_type"; objects without that key become a plain FeedBean.
     */
    object FeedBeanDeserializer : JsonDeserializer<FeedBean> {
        /**
         * @return one of [FeedBean]/[AdFeedBean]
         */
        override fun deserialize(
            json: ox8,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): FeedBean {
            val jsonObject = json.f()
            return if (jsonObject.w("cell_type")) {
                when (jsonObject.v("cell_type").d()) {
                    // ad cell
                    5 -> gson.g(
                        jsonObject,
                        AdFeedBean::class.java
                    )
                    // live card cell: the first entry of "items" takes precedence over "live_card"
                    428 -> {
                        // "items" is read before y("items") runs and before the bean is built. A
                        // non-null first entry of "items" replaces "live_card".
                        var liveCardElement = jsonObject.u("live_card")
                        val items = jsonObject.t("items")
                        jsonObject.y("items")
                        gson.g(jsonObject, FeedBean::class.java).also { feedBean ->
                            if (items != null) {
                                val firstItem = items.firstOrNull()
                                if (null != firstItem) {
                                    liveCardElement = firstItem
                                }
                            }
                            // liveCard is left untouched when neither "items" nor "live_card"
                            // gives an element.
                            if (liveCardElement != null) {
                                val feedLiveCardBean =
                                    gson.h<FeedLiveCardBean>(
                                        liveCardElement, object : ty8<FeedLiveCardBean>() {}.type
                                    )
                                feedBean.liveCard = feedLiveCardBean
                            }
                        }
                    }
                    else -> gson.g(
                        jsonObject,
                        FeedBean::class.java
                    )
                }
            } else {
                gson.g(jsonObject, FeedBean::class.java)
            }
        }
    }

    object CommentBeanDeserializer : JsonDeserializer<CommentBean> {
        override fun deserialize(
            json: ox8,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): CommentBean {
            val jsonObject = json.f()
            val commentBean = gson.g(
                jsonObject,
                CommentBean::class.java
            )

            // A value of -1 or lower means there is no local digg state, and the server values are
            // kept.
            val selfDigg = CommentDiggStatusCache.getDiggStatus(commentBean.commentId)
            // 本地有点赞状态时，以本地状态为准
            if (selfDigg > -1) {
                // Only a disagreement adjusts the count. For example, with server userDigg 1 and
                // diggCount 10 and a local 0, the result is userDigg 0 and diggCount 9. Matching
                // states are left unchanged.
                if (commentBean.userDigg == 1 && selfDigg == 0) {
                    commentBean.userDigg = selfDigg
                    commentBean.diggCount = commentBean.diggCount - 1
                } else if (commentBean.userDigg == 0 && selfDigg == 1) {
                    commentBean.userDigg = selfDigg
                    commentBean.diggCount = commentBean.diggCount + 1
                }
            }
            return commentBean
        }
    }

    /**
     * A separate plain Gson instance, not the one set up in init, so it carries none of the
     * deserializers registered there.
     */
    companion object {
        @SuppressLint("GsonInstance")
        private val gson = Gson()
    }
}
