/*
 * Room data access for impression rows. queryBySessionId reads one session's rows, insertOrReplace
 * writes a batch, and deleteBySessionId clears a session together with every lower session id. The
 * insertion adapter and the delete statement are built once in the constructor and reused. The
 * delete statement is acquired and released around each call. Every method first asserts that it
 * is not inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.article.common.impressionimpl.db.dao.ImpressionRoomDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for ImpressionEntity over the impression_new table. Each write runs in its own
 * transaction, nested in the caller's when there is one.
 */
public final class ImpressionRoomDaoImpl implements ImpressionRoomDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ImpressionEntity> __insertionAdapterOfImpressionEntity;
    /**
     * A shared compiled statement. Each acquire must be paired with a release, as
     * deleteBySessionId does in its finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteBySessionId;

    public ImpressionRoomDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfImpressionEntity = new EntityInsertionAdapter<ImpressionEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row whose _id already exists is overwritten rather than
                // failing, so an entity read back can be written again under its own id.
                return "INSERT OR REPLACE INTO `impression_new` (`_id`,`key_name`,`list_type`,`session_id`,`impression`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImpressionEntity entity) {
                // An id of 0 is bound as null through nullif, so new rows get the next id.
                statement.bindLong(1, entity.id);
                // Nullable columns are bound as SQL NULL when the field is null. listType is a
                // primitive and is always bound as a number.
                if (entity.keyName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.keyName);
                }
                statement.bindLong(3, entity.listType);
                if (entity.sessionId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.sessionId);
                }
                if (entity.impression == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.impression);
                }
                if (entity.extra == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.extra);
                }
            }
        };
        this.__preparedStmtOfDeleteBySessionId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // <= removes the given session and all lower ones: deleting with 5 also removes
                // the rows of sessions 3 and 4. A null argument binds NULL, which matches no row,
                // so nothing is deleted.
                return "DELETE FROM impression_new WHERE session_id <= ?";
            }
        };
    }

    @Override
    public List<ImpressionEntity> queryBySessionId(Long sessionId) {
        // Comparing with a bound NULL matches nothing, so rows stored with a null session_id are
        // never returned by this query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT _id, key_name, list_type, session_id, impression, extra FROM impression_new WHERE session_id = ?", 1);
        if (sessionId == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, sessionId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, and the lookup throws if
            // a column is missing.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int keyNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key_name");
            int listTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "list_type");
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            int impressionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "impression");
            int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
            // The list is sized by the row count. An empty session yields an empty list, not null.
            List<ImpressionEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ImpressionEntity entity = new ImpressionEntity();
                entity.id = cursor.getLong(idIndex);
                entity.keyName = cursor.isNull(keyNameIndex) ? null : cursor.getString(keyNameIndex);
                entity.listType = cursor.getInt(listTypeIndex);
                entity.sessionId = cursor.isNull(sessionIdIndex) ? null : cursor.getLong(sessionIdIndex);
                entity.impression = cursor.isNull(impressionIndex) ? null : cursor.getString(impressionIndex);
                entity.extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
                result.add(entity);
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even if reading a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertOrReplace(List<ImpressionEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure on any row rolls back the
            // batch.
            this.__insertionAdapterOfImpressionEntity.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteBySessionId(Long sessionId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteBySessionId.acquire();
        if (sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, sessionId);
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement goes back to the shared holder only after the transaction ends, ready
            // for the next delete.
            this.__preparedStmtOfDeleteBySessionId.release(statement);
        }
    }
}
