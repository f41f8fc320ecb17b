/*
 * Supplies the current show path as a string whenever it is asked.
 */
package com.bytedance.i18n.calloflayer.core.path

/**
 * 提供当前的展示路径
 */
interface IShowPathProvider {

    fun providePath(): String
}
