/*
 * Serves image files through a ContentProvider in which openFile is the only working operation.
 * Delegates kept in a static, insertion-ordered set map a Uri to a file, and openFile opens the
 * first match read-only. shutdown clears each delegate and then drops the whole set.
 */
package com.bytedance.buzzvideo.web.impl.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.bytedance.buzzvideo.web.api.contract.ImageProviderContract.IDelegate
import java.util.LinkedHashSet

class ImageProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    /**
     * Once this runs, delegates is null, so addDelegate and removeDelegate do nothing and openFile
     * returns null.
     */
    override fun shutdown() {
        super.shutdown()
        delegates?.forEach { it.clear() }
        delegates?.clear()
        delegates = null
    }

    /**
     * Queries and writes are unsupported: delete and update report zero rows, while insert and
     * query return null.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = 0

    override fun getType(uri: Uri): String? = null

    // The first delegate that resolves the uri to a file serves it read-only
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // LinkedHashSet keeps insertion order, so the earliest added matching delegate wins; the
        // mode argument is never consulted.
        val queryResult = delegates?.firstNotNullOfOrNull { it.getImage(uri) }
        return queryResult?.let {
            return ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY)
        }
    }

    companion object {

        /**
         * Lives in the companion object, so every provider instance shares it; adding the same
         * delegate twice keeps one entry.
         */
        private var delegates: LinkedHashSet<IDelegate>? = LinkedHashSet()

        fun addDelegate(provider: IDelegate) {
            delegates?.add(provider)
        }

        fun removeDelegate(provider: IDelegate) {
            delegates?.remove(provider)
        }
    }
}
