/*
 * Declares photo-viewer services. It opens a full-screen viewer over a list of image URIs at a
 * chosen position and supplies the page-stay provider. It also saves an image with a watermark
 * inside a given coroutine scope, optionally showing a toast.
 */
package com.bytedance.buzzvideo.photoviewer.api

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.bytedance.buzzvideo.photoviewer.api.stay.PhotoPageStayClient

import kotlinx.coroutines.CoroutineScope

import unnamed.PhotoPageStayProvider

interface PhotoViewerApi {
    companion object Holder {
    }

    /**
     * Only activity and thumbnailUris are required; the rest default to null, position 0 or
     * needWaterMark false.
     */
    fun startPhotoViewer(
        activity: Activity, originalUris: List<String>? = null, thumbnailUris: List<String>, position :Int = 0,
        stayClient: PhotoPageStayClient? = null, eventParams: Map<String, Any>? = null, needWaterMark :Boolean  = false, view: View? = null, permissionCheckPosition: String? = null
    )
    fun getPhotoViewerPageStayProvider(): PhotoPageStayProvider
    // 添加了水印的下载图片
    fun downloadImageWithWaterMarker(scope: CoroutineScope, context: Context, bitmap: Bitmap, url: String, neededShowToast: Boolean)
}
