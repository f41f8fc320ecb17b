/*
 * Receives asynchronous permission results, plus optional allow, refuse and show hooks that each
 * return false by default.
 */
package com.bytedance.common.ui.context

interface PermissionResultListenerAsync {
    fun onRequestPermissionsResultAsync(
        permissions: Array<out String>,
        grantResults: IntArray
    )

    fun onAuthAllow(): Boolean = false
    fun onAuthRefuse(isForever: Boolean): Boolean = false
    fun onAuthShow(permissions: Array<String>): Boolean = false
}
