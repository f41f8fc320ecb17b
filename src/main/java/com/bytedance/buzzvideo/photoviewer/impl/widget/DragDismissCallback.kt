/*
 * Notified by DragDownToDismissLayout when a drag is released past the dismiss threshold.
 */
package com.bytedance.buzzvideo.photoviewer.impl.widget

interface DragDismissCallback {

    fun onDismiss()
}
