/*
 * Single-method callback that receives a property's new value, possibly null.
 */
package com.bytedance.common.util

fun interface ObservableChangedCallback<T> {
    fun onPropertyChanged(value: T?)
}
