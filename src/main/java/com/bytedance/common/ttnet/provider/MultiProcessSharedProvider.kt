package com.bytedance.common.ttnet.provider

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.UriMatcher
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.text.TextUtils
import com.bytedance.common.utility.Logger
import java.util.concurrent.ConcurrentHashMap
import unnamed.DeprecatedStringUtils

class MultiProcessSharedProvider : ContentProvider() {
    private var preferences: SharedPreferences? = null
    /**
     * Mirrors the preferences contents for single-key queries. It is filled by loadCache in
     * onCreate and kept in step by insert and delete.
     */
    private val cache: MutableMap<String, Any> = ConcurrentHashMap()

    /**
     * Opens the preferences file lazily on first access. The getter is synchronized so concurrent
     * first calls open it only once.
     */
    @get:Synchronized
    val sharedPreferences: SharedPreferences?
        get() {
            if (preferences == null) {
                preferences = context!!.applicationContext.getSharedPreferences(
                    "multi_process_config",
                    Context.MODE_MULTI_PROCESS
                )
            }
            return preferences
        }

    private fun loadCache() {
        val preferences = sharedPreferences
        if (preferences != null) {
            val sources: MutableMap<String, *> = preferences.all
            for ((key, value) in sources.entries) {
                cache[key] = value!!
            }
        }
    }

    private fun notifyChange(uri: Uri?) {
        context!!.contentResolver.notifyChange(uri!!, null)
    }

    /**
     * Selection arguments are ignored, and any matching URI wipes the whole store and its cache.
     * Listeners get one notification on the generic key/type URI, and the returned count is always
     * 0.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        if (uriMatcher!!.match(uri) != 0x10000) {
            throw IllegalArgumentException("Unsupported uri $uri")
        }
        try {
            sharedPreferences!!.edit().clear().apply()
            cache.clear()
            notifyChange(buildUri(context, "key", "type"))
        } catch (t: Exception) {
        }
        return 0
    }

    override fun getType(uri: Uri): String {
        return "vnd.android.cursor.item/vnd.$authority.item"
    }

    @SuppressLint("NewApi")
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (uriMatcher!!.match(uri) != 0x10000) {
            throw IllegalArgumentException("Unsupported uri $uri")
        }

        try {
            var editor: SharedPreferences.Editor? = null
            if (values != null) {
                for ((key, value) in values.valueSet()) {
                    if (Logger.debug()) {
                        Logger.d(
                            "PushService",
                            "MultiProcessShareProvider insert key = $key value = $value"
                        )
                    }

                    var update = false
                    if (value == null) {
                        cache.remove(key)
                        update = true
                    } else {
                        val oldValue = cache[key]
                        if (oldValue == null || oldValue != value) {
                            cache[key] = value
                            update = true
                        }
                    }

                    if (update) {
                        if (Logger.debug()) {
                            Logger.d(
                                "PushService",
                                "MultiProcessShareProvider reallly insert key = " + key + " value = " + value
                            )
                        }

                        if (editor == null) {
                            editor = sharedPreferences!!.edit()
                        }
                        if (value == null) {
                            editor!!.remove(key)
                        } else if (value is String) {
                            editor!!.putString(key, value)
                            notifyChange(buildUri(context, key, "string"))
                        } else if (value is Boolean) {
                            editor!!.putBoolean(key, value)
                            notifyChange(buildUri(context, key, "boolean"))
                        } else if (value is Long) {
                            editor!!.putLong(key, value)
                            notifyChange(buildUri(context, key, "long"))
                        } else if (value is Int) {
                            editor!!.putInt(key, value)
                            notifyChange(buildUri(context, key, "integer"))
                        } else if (value is Float) {
                            editor!!.putFloat(key, value)
                            notifyChange(buildUri(context, key, "float"))
                        } else {
                            throw IllegalArgumentException("Unsupported type $uri")
                        }
                    }
                }
            }

            if (editor != null) {
                editor.apply()
            }
        } catch (ignor: Exception) {
        }

        return null
    }

    override fun onCreate(): Boolean {
        // Init runs only while the static matcher is unset (buildUri may have run it already);
        // the cache load always runs. Returning false tells the system the provider failed to start.
        try {
            if (uriMatcher == null) {
                init(context)
            }
            loadCache()
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
        return true
    }

    /**
     * The URI must have two path segments. If the second is "all", every stored entry is read
     * straight from the preferences file into rows of key, value and type. Otherwise the first
     * segment is looked up in the cache, and the type segment is ignored.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        if (uriMatcher!!.match(uri) != 0x10000) {
            throw IllegalArgumentException("Unsupported uri $uri")
        }

        var cursor: MatrixCursor? = null
        try {
            if ("all" == uri.pathSegments[1]) {
                val preferences = sharedPreferences
                val sources = preferences!!.all
                cursor = MatrixCursor(arrayOf("key_column", "value_column", "type_column"))
                for ((key, value) in sources.entries) {
                    var value = value
                    var type: String? = "string"
                    if (value !is String) {
                        if (value is Boolean) {
                            // Booleans are sent as 1 or 0, because the cursor is read back with
                            // numeric getters.
                            value = if (value) 1 else 0
                            type = "boolean"
                        } else if (value is Int) {
                            type = "integer"
                        } else if (value is Long) {
                            type = "long"
                        } else if (value is Float) {
                            type = "float"
                        }
                    }

                    val builder = cursor.newRow()
                    builder.add(key)
                    builder.add(value)
                    builder.add(type)
                }
            } else {
                val key = uri.pathSegments[0]
                if (cache.containsKey(key)) {
                    // This gives a one-column, one-row cursor named after the key. A key missing
                    // from the cache yields a null cursor, which the Reader helpers turn into the
                    // caller's default.
                    cursor = MatrixCursor(arrayOf(key))
                    var value = cache[key]
                    val builder = cursor.newRow()
                    if (value is Boolean) {
                        value = if (value) 1 else 0
                    }

                    if (Logger.debug()) {
                        Logger.d(
                            "PushService",
                            "MultiProcessShareProvider reallly get key = $key value = $value"
                        )
                    }

                    builder.add(value)
                } else {
                    cursor = null
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return cursor
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        // Changes go only through insert, which handles both adding and overwriting, or through
        // delete.
        throw UnsupportedOperationException()
    }

    /**
     * Collects values in one ContentValues and sends them in a single insert on commit. The values
     * are kept after commit, so a second commit resends them, but insert skips any that still
     * equal the cached ones.
     */
    class ValuesWriter internal constructor(context: Context) {
        var context: Context
        val values: ContentValues = ContentValues()

        init {
            this.context = context.applicationContext
        }

        /**
         * Any failure, including a null URI from buildUri, is swallowed, so a commit that fails is
         * silent.
         */
        @Synchronized
        private fun insertValues() {
            try {
                context.contentResolver.insert(
                    buildUri(context, "key", "type")!!,
                    values
                )
            } catch (t: Throwable) {
                // ignore
            }
        }

        @Synchronized
        fun commit() {
            insertValues()
        }

        /**
         * Each put returns this writer so calls can be chained before commit.
         */
        fun putBoolean(key: String?, value: Boolean): ValuesWriter {
            values.put(key, value)
            return this
        }

        fun putFloat(key: String?, value: Float): ValuesWriter {
            values.put(key, value)
            return this
        }

        fun putInt(key: String?, value: Int): ValuesWriter {
            values.put(key, value)
            return this
        }

        fun putLong(key: String?, value: Long): ValuesWriter {
            values.put(key, value)
            return this
        }

        fun putString(key: String?, value: String?): ValuesWriter {
            values.put(key, value)
            return this
        }
    }

    /**
     * Reads single values through the provider using URIs whose second segment names the expected
     * type. Only int and string getters exist, and a stored boolean comes back from getInt as 1 or
     * 0.
     */
    class Reader internal constructor(context: Context) {
        private val context: Context

        init {
            this.context = context.applicationContext

            if (Logger.debug()) {
                Logger.d("PushService", "MultiProcessShared create")
            }
        }

        fun getInt(key: String?, defaultValue: Int): Int {
            try {
                val cursor = context.contentResolver.query(
                    buildUri(
                        context,
                        key,
                        "integer"
                    )!!, null, null, null, null
                )
                return readIntFromCursor(cursor, defaultValue)
            } catch (t: Throwable) {
                // ignore
            }
            return defaultValue
        }

        fun getString(key: String?, defaultValue: String): String {
            try {
                val cursor = context.contentResolver.query(
                    buildUri(
                        context,
                        key,
                        "string"
                    )!!, null, null, null, null
                )
                return readStringFromCursor(cursor, defaultValue)
            } catch (t: Throwable) {
                // ignore
            }
            return defaultValue
        }
    }

    /**
     * This state is static, so it is shared within a process by the provider instance and every
     * Writer and Reader.
     */
    companion object {
        // A plain-old Content URI
        private var contentUri: Uri? = null
        private var uriMatcher: UriMatcher? = null
        private var authority: String? = null

        @SuppressLint("StaticFieldLeak")
        private var reader: Reader? = null

        /**
         * Only the first column of the first row is read, and the cursor is always closed
         * afterwards. An empty cursor or a read failure leaves defaultValue in place.
         */
        private fun readIntFromCursor(cursor: Cursor?, defaultValue: Int): Int {
            var value = defaultValue
            if (cursor == null) {
                return value
            }
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getInt(0)
                }
            } catch (e: Throwable) {
                // ignore
            }
            try {
                cursor.close()
            } catch (e: Exception) {
                // ignore
            }
            return value
        }

        private fun readStringFromCursor(cursor: Cursor?, defaultValue: String): String {
            var value = defaultValue
            if (cursor == null) {
                return value
            }
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(0)
                }
            } catch (e: Throwable) {
                // ignore
            }
            try {
                cursor.close()
            } catch (e: Exception) {
                // ignore
            }
            return value
        }

        fun createWriter(context: Context): ValuesWriter {
            return ValuesWriter(context)
        }

        /**
         * The first caller's context creates the single Reader and later contexts are ignored.
         * Only the application context is kept, so no activity is held.
         */
        @Synchronized
        fun getReader(context: Context): Reader {
            if (reader == null) {
                reader = Reader(context)
            }
            return reader!!
        }

        @Synchronized
        fun buildUri(context: Context?, key: String?, type: String?): Uri? {
            if (contentUri == null) {
                try {
                    if (Logger.debug()) {
                        Logger.d("MultiProcessSharedProvider", "init form getContentUri")
                    }

                    init(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
            return contentUri!!.buildUpon().appendPath(key).appendPath(type).build()
        }

        /**
         * This scans the providers the app's own package declares and returns the authority of the
         * first one whose class name equals provider. A blank name, no match or a PackageManager
         * failure gives null.
         */
        private fun findAuthority(context: Context?, provider: String): String? {
            if (context == null || DeprecatedStringUtils.isBlankText(provider)) {
                return null
            }

            try {
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_PROVIDERS
                )
                if (packageInfo != null && packageInfo.providers != null) {
                    for (info in packageInfo.providers) {
                        if (provider == info.name) {
                            return info.authority
                        }
                    }
                }
            } catch (t: java.lang.Exception) {
                // ignore
            }
            return null
        }

        @Throws(IllegalStateException::class)
        private fun init(context: Context?) {
            val className: String = MultiProcessSharedProvider::class.java.name
            authority = findAuthority(context, className)

            if (TextUtils.isEmpty(authority)) {
                throw IllegalStateException("Must Set MultiProcessSharedProvider Authority")
            }

            uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
            uriMatcher!!.addURI(authority!!, "*/*", 0x10000)
            contentUri = Uri.parse(
                StringBuilder().append("content://").append(authority).toString()
            )
        }


    }
}
