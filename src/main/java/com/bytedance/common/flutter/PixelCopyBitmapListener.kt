/*
 * Receives the result of a PixelCopy request and hands the filled bitmap to the callback only on
 * success. Any other result is dropped without a callback.
 */
package com.bytedance.common.flutter

import android.graphics.Bitmap
import android.os.Build
import android.view.PixelCopy

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
class PixelCopyBitmapListener(
    private val bitmapCallback: (Bitmap) -> Unit,
    private val bitmap: Bitmap
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            bitmapCallback.invoke(bitmap)
        }
    }

}
