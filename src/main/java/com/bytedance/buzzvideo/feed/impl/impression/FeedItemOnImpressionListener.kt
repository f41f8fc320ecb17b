/*
 * Callback for a feed item's impression, flagging whether it is the first.
 */
package com.bytedance.buzzvideo.feed.impl.impression

interface FeedItemOnImpressionListener<T> {
    fun onImpression(item: T, first: Boolean)
}
