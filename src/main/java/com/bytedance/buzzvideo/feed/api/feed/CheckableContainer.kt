/*
 * Declares a single mutable checkMode flag that implementers must expose for reading and writing.
 */
package com.bytedance.buzzvideo.feed.api.feed

interface CheckableContainer {

    var checkMode: Boolean

}
