package com.bytedance.common.list.item

import androidx.lifecycle.MutableLiveData

import com.bytedance.common.bean.base.Unique

/**
 * 列表项，数据是否可以被用户选中
 */
interface ICheckItem : Unique {

    /**
     * 选中器是否展示
     */
    val isCheckVisible: MutableLiveData<Boolean>

    /**
     * 设置选中器展示是否使用动画
     */
    var animateSetCheckVisibility: Boolean

    /**
     * 数据是否选中
     */
    val isChecked: MutableLiveData<Boolean>
}
