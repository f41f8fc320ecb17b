/*
 * Declares a loading-state handler that a Fragment binds to a DataResult LiveData and a container,
 * with a factory that creates new instances.
 */
package com.bytedance.common.ui.context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import unnamed.DataResult

interface IStateLoadingContext {
    fun interface Factory {
        fun newLoadingContext(): IStateLoadingContext
    }

    fun Fragment.registerLoadingContext(content: LiveData<DataResult>, container: StateViewContainer)

    fun isLoadingViewShowing(container: StateViewContainer): Boolean
}
