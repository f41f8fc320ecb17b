package com.bytedance.common.toast.config

/**
 * The text passed to showToast and the style passed to bindStyle may both be null.
 */
interface IToastStrategy {

    /**
     * 创建 Toast
     */
    fun createToast(): IToast?

    /**
     * 注册策略
     */
    fun registerStrategy()

    /**
     * 显示 Toast 提示
     */
    fun showToast(text: CharSequence?)

    /**
     * 取消显示 Toast 提示
     */
    fun cancelToast()

    /**
     * 绑定样式
     */
    fun bindStyle(style: IToastStyle<*>?)
}
