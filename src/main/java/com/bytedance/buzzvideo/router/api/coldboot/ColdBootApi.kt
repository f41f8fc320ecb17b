/*
 * Exposes cold-start data: adds cold-boot params to a caller's map, and returns resource info and
 * the attribution referrer.
 */
package com.bytedance.buzzvideo.router.api.coldboot

import unnamed.ResourceInfo

interface ColdBootApi {

    fun appendColdBootParams(map: MutableMap<String,Any>)

    /**
     * 冷启动获取的全部资源参数
     */
    fun getColdBootParams():ResourceInfo
    /**
     * 获取归因参数
     */
    fun getAfReferrer(): String
}
