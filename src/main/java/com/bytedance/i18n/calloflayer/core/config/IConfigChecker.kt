/*
 * Declares a config checker for layer views that loads data from a provider, confirms whether a
 * view may show, and records shows and app launches.
 */
package com.bytedance.i18n.calloflayer.core.config

import com.bytedance.i18n.calloflayer.core.view.ILayerView

interface IConfigChecker {

    fun initData(configProvider: IConfigDataProvider)

    fun performRemoteConfigRequest()

    fun configConfirm(view: ILayerView): Boolean
    /**
     * 记录该 LayerView 的一次展示
     */
    fun recordLayerShow(view: ILayerView)

    /**
     * 标记一次应用启动
     */
    fun markAppLaunch()

    /**
     * 替换该 LayerView 的配置
     */
    fun replaceConfig(view: ILayerView)

    fun clear()
}
