/*
 * Exposes a nullable ViewGroup that serves as the host for state views.
 */
package com.bytedance.common.ui.context

import android.view.ViewGroup

interface StateViewContainer {
    val stateViewContainer: ViewGroup?
}
