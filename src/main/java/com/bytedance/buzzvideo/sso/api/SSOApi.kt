/*
 * Declares the SSO module's external interface with a single operation, switchBOE.
 */
package com.bytedance.buzzvideo.sso.api

/**
 * SSO模块对外接口
 */
interface SSOApi {

    fun switchBOE()
}
