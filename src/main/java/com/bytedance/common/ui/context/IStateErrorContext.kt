/*
 * Declares an error-state handler that a Fragment binds to a DataResult LiveData and a container,
 * with a factory that creates new instances.
 */
package com.bytedance.common.ui.context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import unnamed.DataResult

interface IStateErrorContext {
    fun interface Factory {
        fun newErrorContext(): IStateErrorContext
    }

    fun Fragment.registerErrorContext(content: LiveData<DataResult>, container: StateViewContainer)

    fun isErrorViewShowing(container: StateViewContainer): Boolean
}
