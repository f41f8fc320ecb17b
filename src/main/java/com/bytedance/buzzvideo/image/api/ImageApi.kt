/*
 * Declares image services: uploading a local file to get an optional result bean, and saving a
 * watermarked download with a Boolean callback.
 */
package com.bytedance.buzzvideo.image.api

import android.content.Context
import android.graphics.Bitmap

import java.io.IOException
import java.security.NoSuchAlgorithmException

import unnamed.ImageUploadResultBean

interface ImageApi{

    /**
     * May throw IOException or NoSuchAlgorithmException; a null return is allowed by the
     * signature.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun uploadImage(path: String): ImageUploadResultBean?
    // 添加了水印的下载图片
    fun downloadImageWithWaterMarker(context: Context, bitmap: Bitmap? = null, url: String? = null, authorName: String? = null, path: String? = "BuzzVideo", needWaterMark: Boolean, result: (saveUri: Boolean) -> Unit)
}
