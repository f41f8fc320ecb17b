/*
 * Subclasses FileProvider and builds content URIs for files under an authority made from the app's
 * package name plus a fixed suffix.
 */
package com.bytedance.buzzvideo.data.util.picture

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Class Name: AppFileProvider.
 * Description: 兼容 FileProvider 处理.
 **/
class AppFileProvider : FileProvider() {

    companion object {
        fun getAuthority(context: Context): String {
            return "${context.packageName}.fileprovider"
        }

        /**
         * Any exception from getUriForFile, such as a file outside the configured roots, yields
         * null.
         */
        fun getFileUri(context: Context, file: File): Uri? = try {
            FileProvider.getUriForFile(context, getAuthority(context), file)
        } catch (ignored: Exception) {
            null
        }
    }
}
