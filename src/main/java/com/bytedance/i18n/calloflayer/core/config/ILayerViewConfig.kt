package com.bytedance.i18n.calloflayer.core.config

/**
 * LayerView 的展示配置
 */
interface ILayerViewConfig {
    /**
     * 指定在哪些页面展示layer view
     */
    val showPaths: List<String>
        get() = emptyList()
    /**
     * 反转showPaths的判断逻辑
     */
    val showPathsReverse: Boolean
        get() = false
    /**
     * 是否强制显示
     */
    val forceDisplay: Boolean
        get() = false

    /**
     * 是否忽略展示限制
     */
    val ignoreLimit: Boolean
        get() = false

    /**
     * 优先级，默认为 10
     */
    val priority: Int
        get() = 10
}
