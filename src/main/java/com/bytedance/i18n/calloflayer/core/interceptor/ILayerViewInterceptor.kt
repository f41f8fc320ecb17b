/*
 * Lets a caller veto adding, showing or removing a layer view; returning true intercepts.
 */
package com.bytedance.i18n.calloflayer.core.interceptor

import com.bytedance.i18n.calloflayer.core.view.ILayerView

interface ILayerViewInterceptor {
    fun shouldInterceptAdd(view: ILayerView): Boolean
    fun shouldInterceptShow(view: ILayerView): Boolean
    fun shouldInterceptRemove(view: ILayerView): Boolean
}
