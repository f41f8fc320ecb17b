package com.bytedance.common.list.binder

import androidx.viewbinding.ViewBinding

import unnamed.BindingHolder
import unnamed.EmptyViewData

/**
 * 自定义定制空视图接口
 */
interface IDefaultEmptyItemBinder<BINDING : ViewBinding> {

    /**
     * 空视图布局id
     */
    val layoutId: Int

    /**
     * 空视图ViewHolder创建完成，在这里进行一次性的UI操作
     */
    fun onCreateViewHolder(binding: BindingHolder<BINDING>, empty: EmptyViewData) {}
}
