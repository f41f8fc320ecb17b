package com.bytedance.common.ui.context

/**
 * Fragment hidden 状态变化的监听
 */
fun interface OnHiddenChangeListener {
    /**
     * As a fun interface, a listener can be a plain lambda that receives the new hidden state.
     */
    fun onHiddenChange(hidden: Boolean)
}
