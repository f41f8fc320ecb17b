/*
 * Wraps a private native call that formats a millisecond timestamp for a given language and
 * pattern.
 */
package com.bytedance.bddatefmt

class BDDateFormat {

    /*
     * 转化成目标格式的事件
     * @return 目标格式
     */
    private external fun nFormat(timeMs: Long, language: String, pattern: String): String

}
