package com.bytedance.i18n.calloflayer.core

import com.bytedance.i18n.calloflayer.core.view.ILayerView

/**
 * Callbacks for layer view events. A conflict passes both the view being added and the view
 * currently showing.
 */
interface OnControllerActionListener {
    // LayerView 被添加时回调
    fun onLayerViewAdded(view: ILayerView)
    // LayerView 展示时回调
    fun onLayerViewShowed(view: ILayerView)
    // LayerView 被移除时回调
    fun onLayerViewRemoved(view: ILayerView)
    // 待添加的 LayerView 与正在展示的 LayerView 冲突时回调
    fun onLayerViewConflicted(addView: ILayerView, showingView: ILayerView)
}
