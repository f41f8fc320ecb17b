/*
 * Declares how a ViewBinding is created from an already inflated View.
 */
package com.bytedance.common.ui.context

import android.view.View
import androidx.viewbinding.ViewBinding

interface IViewBindingInitializer {
    fun initBinding(view: View): ViewBinding
}
