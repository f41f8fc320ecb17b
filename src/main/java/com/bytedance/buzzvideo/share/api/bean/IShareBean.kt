/*
 * Describes shared content with a URL, a title and a type derived from flag methods that default
 * to false.
 */
package com.bytedance.buzzvideo.share.api.bean

/**
 * 分享内容接口
 */
interface IShareBean {

    /** 完整的分享链接 */
    val shareUrl: String

    /** 分享的标题 */
    val shareTitle: String

    /** 分享的类型 */
    val shareType: String
        get() = when {
            // Comment is checked first, so a bean reporting both comment and user yields
            // "comment"; with neither flag set, the type is "group".
            isComment() -> "comment"
            isUser() -> "user"
            else -> "group"
        }

    /** 分享的是否是评论 */
    fun isComment(): Boolean = false

    /** 分享的是否是直播 */
    fun isLive(): Boolean = false

    fun isUser(): Boolean = false

    class EmptyShareBean : IShareBean {
        override val shareUrl: String = ""
        override val shareTitle: String = ""
    }

}
