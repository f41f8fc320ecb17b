package com.bytedance.common.ui.context

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

interface IViewBindingContext {
    val binding: ViewBinding

    @CallSuper
    fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    @CallSuper
    fun observeData() {
    }

    /**
     * 将创建出的 [ViewBinding] 与 [LifecycleOwner] 绑定
     *
     * @param binding 创建出的 [ViewBinding]
     * @param viewLifecycleOwner 用于与 [binding] 绑定的 [LifecycleOwner]
     */
    fun IViewBindingInitializer.setBinding(
        binding: ViewBinding,
        viewLifecycleOwner: LifecycleOwner
    )
}
