/*
 * ContentProvider that stores no data and only supplies a content URI for change notifications:
 * query and insert return null, and update and delete report zero rows.
 */
package com.bytedance.buzzvideo.account.impl.init

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import unnamed.AppHolder

class AccountProvider : ContentProvider() {
    companion object {
        val authority = AppHolder.instance().app.packageName + ".AccountProvider"
        private val contentUriBase = "content://$authority"
        val contentUri = Uri.parse("$contentUriBase/data")
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        strings: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        contentValues: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
