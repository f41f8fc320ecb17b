/*
 * Reports permission prompt events: shown, allowed, or refused along with whether the refusal is
 * permanent.
 */
package com.bytedance.common.api

interface PermissionEventApi {
    fun permissionShow(authType: String)
    fun permissionAllow(authType: String)
    fun permissionRefuse(authType: String, isForever: Boolean)

    /**
     * An implementation whose calls all do nothing.
     */
    class NoOpPermissionEventApi : PermissionEventApi {
        override fun permissionShow(authType: String) {}

        override fun permissionAllow(authType: String) {}

        override fun permissionRefuse(authType: String, isForever: Boolean) {}
    }
}
