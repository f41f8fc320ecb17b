/*
 * Hook surface of a comment list, letting callers drive scrolling, insert related feeds with an
 * optional ad, and control whether impressions start on creation.
 */
package com.bytedance.buzzvideo.comment.api

import androidx.lifecycle.MutableLiveData
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean

/**
 * 主要实现自定义展示需求
 * 例子：给评论框注入广告/相关推荐等
 */
interface CommentListHooker {
    /**
     * Mutable, so holders can both set and observe the flag.
     */
    val startImpressionWhenCreate: MutableLiveData<Boolean>

    fun scrollToComment()

    fun scrollToCommentOrRelated()

    fun insertRelatedFeed(
        relatedFeed: List<FeedBean>,
        detailFeedBean: FeedBean,
        insertToEnd: Boolean,
        adFeedBean: AdFeedBean?
    )
}
