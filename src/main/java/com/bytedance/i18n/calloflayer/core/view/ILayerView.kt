/*
 * Declares a view managed as a layer, with a type, a name, show paths and a show config. It
 * receives show and hide callbacks and is ordered against other layer views by the priority in its
 * show config.
 */
package com.bytedance.i18n.calloflayer.core.view

import com.bytedance.i18n.calloflayer.core.config.ILayerViewConfig

/**
 * 受层级管理的视图，按展示配置中的优先级相互比较
 */
interface ILayerView: Comparable<ILayerView> {

    var layerType: Int

    /**
     * 视图展示时回调
     */
    fun onLayerViewShow()

    /**
     * 视图隐藏时回调
     */
    fun onLayerViewHide()

    /**
     * 是否可以展示，默认可以
     */
    fun canShow(): Boolean {
        return true
    }

    val viewName: String
    /**
     * 是否需要经过配置检查，默认需要
     */
    fun needCheckConfig(): Boolean {
        return true
    }

    var showPaths: List<String>

    var showConfig: ILayerViewConfig

    /**
     * 根据showConfig中的priority比较优先级
     *
     * lessThan 0 lower,equal 0 same,greaterThan 0 higher
     */
    override fun compareTo(other: ILayerView): Int {
        // Only priority is compared, so distinct views with equal priority compare as 0; for
        // example, priority 10 against 5 gives 1, and 5 against 10 gives -1.
        return when {
            this.showConfig.priority > other.showConfig.priority -> 1
            this.showConfig.priority < other.showConfig.priority -> -1
            else -> 0
        }
    }
}
