/*
 * Declares an empty-state handler that a Fragment binds to a DataResult LiveData and a container,
 * with a factory that creates new instances.
 */
package com.bytedance.common.ui.context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import unnamed.DataResult

interface IStateEmptyContext {
    fun interface Factory {
        fun newEmptyContext(): IStateEmptyContext
    }

    fun Fragment.registerEmptyContext(content: LiveData<DataResult>, container: StateViewContainer)

    fun isEmptyViewShowing(container: StateViewContainer): Boolean
}
