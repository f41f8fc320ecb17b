package com.bytedance.buzzvideo.action.api.bean

interface IActionEventParams {
    /**
     * A new map on each call, so callers may add and remove params for one event.
     */
    fun toMap(): MutableMap<String, Any>

    var articleClass: String
    var groupId: String
    var itemId: String
    var enterFrom: String
    var categoryId: String
    var withCard: String
    var insertGroupId: String
    var viewTab: String
    var imprId: String
    var position: String
    var sourceCategoryId: String
    /**
     * Flags and counts are Int; every other param is a String.
     */
    var isLive: Int
    var articleSubClass: String
    var mediaId: String

    var isFullscreen: Int
    var viewCount: Int
}
