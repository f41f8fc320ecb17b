/*
 * Stores each uploaded file's media JSON under its md5 in Room and reads it back. The insert
 * adapter and the shared delete statement are built once in the constructor and reused on each
 * call. Each write wraps its statement in a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. The read goes through a pooled query
 * that is released in finally together with its cursor.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.buzzvideo.image.upload.dao.MediaDao;

/**
 * Room DAO for MediaEntity. Each write runs in its own transaction, and rows are matched by md5.
 */
public final class MediaDaoImpl implements MediaDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByMd5;

    public MediaDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a second insert with the same md5 overwrites the stored
                // JSON instead of failing on the primary key.
                return "INSERT OR REPLACE INTO `MediaEntity` (`md5`,`media_json`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
                // Bind indices are 1-based and follow the column order of the query: md5, then
                // media_json.
                stmt.bindString(1, value.getMd5());
                stmt.bindString(2, value.getMediaJson());
            }
        };
        this.__preparedStmtOfDeleteByMd5 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM MediaEntity WHERE md5 = ?";
            }
        };
    }

    @Override
    public void insert(MediaEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMediaEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByMd5(String md5) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // goes back to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMd5.acquire();
        _stmt.bindString(1, md5);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByMd5.release(_stmt);
        }
    }

    /**
     * Null when no row has this md5.
     */
    @Override
    public String getMediaJsonByMd5(String md5) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT media_json FROM MediaEntity WHERE md5 = ?", 1);
        _statement.bindString(1, md5);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // A row whose media_json is SQL NULL also yields null, the same as when no row
            // matches.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
