package com.bytedance.i18n.claymore

/**
 * A service implementation that may stand aside: while isNotReady is true, ClaymoreServiceLoader
 * skips its slot and goes on to the next one.
 */
interface ClaymoreFilter {
    fun isNotReady(): Boolean
}
