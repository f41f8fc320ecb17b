/*
 * Pairs a message id with a status held in an ObservableInt, which data binding can observe.
 */
package com.bytedance.buzzvideo.profile.impl.ui.notification.bean

import androidx.databinding.ObservableInt

interface IStatus {
    val messageId: Long

    var status: ObservableInt
}
