/*
 * Callback contract for float progress updates and a final end signal.
 */
package com.bytedance.android.livesdk.chatroom.backroom.micbackwidget

interface RoomBackController {
    interface OnProgressCallback {
        fun onProgress(progress: Float)
        fun onEnd()
    }
}
