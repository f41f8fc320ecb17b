/*
 * Callback through which a shortened link replaces the share URL.
 */
package com.bytedance.buzzvideo.share.api

interface IShareContentHandler {
    fun updateShareUrl(shortLink: String)
}
