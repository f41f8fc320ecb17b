/*
 * Room data access for ProfileEntity rows holding a user_id, a record status, a creation date and
 * a JSON string. Inserts replace conflicting rows, updates match on user_id, expired rows are
 * deleted by creation date, and a lookup by user_id returns one entity or null. Dates pass through
 * one DateConverter in both directions. Each write first asserts it is not inside a suspending
 * transaction and then runs in its own transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.buzzvideo.database.api.dao.ProfileDao;

import java.util.Date;
import java.util.List;

public final class ProfileDaoImpl implements ProfileDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

    public final EntityDeletionOrUpdateAdapter<ProfileEntity> __updateAdapterOfProfileEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteUsersByExpireTime;

    /**
     * Shared by both adapters and the lookup, so dates are written and read back in the same form.
     */
    public final DateConverter __dateConverter = new DateConverter();

    public ProfileDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes any row that would violate a uniqueness constraint and
                // inserts this one, instead of failing.
                return "INSERT OR REPLACE INTO `ProfileEntity` (`user_id`,`record_status`,`create_date`,`json_str`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getRecordStatus());
                // bindLong unboxes _tmp, so a null creation date, or a null from the converter,
                // throws NullPointerException here.
                final Long _tmp = __dateConverter.dateToTimestamp(value.getCreateDate());
                stmt.bindLong(3, _tmp);
                // json_str is the only column that may be bound as SQL NULL.
                if (value.getJsonStr() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getJsonStr());
                }
            }
        };
        this.__updateAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT fails the statement on a constraint violation; the fifth parameter is
                // the WHERE key.
                return "UPDATE OR ABORT `ProfileEntity` SET `user_id` = ?,`record_status` = ?,`create_date` = ?,`json_str` = ? WHERE `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getRecordStatus());
                final Long _tmp = __dateConverter.dateToTimestamp(value.getCreateDate());
                stmt.bindLong(3, _tmp);
                if (value.getJsonStr() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getJsonStr());
                }
                // Same value as parameter 1, so the matched row is rewritten with its user_id
                // unchanged.
                stmt.bindLong(5, value.getUserId());
            }
        };
        this.__preparedStmtOfDeleteUsersByExpireTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Strictly earlier only: with a cutoff of 1000, a row stored at 999 is deleted and
                // one stored at 1000 is kept. The cutoff must be in the form the converter stores.
                final String _query = "DELETE FROM ProfileEntity WHERE ProfileEntity.create_date < ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(ProfileEntity userInfo) {
        __db.assertNotSuspendingTransaction();
        // The work commits only if setTransactionSuccessful runs before endTransaction; if the
        // insert throws, it is rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfProfileEntity.insert(userInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<ProfileEntity> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go in one transaction, so a failure part-way leaves none of them
            // inserted.
            __insertionAdapterOfProfileEntity.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ProfileEntity userInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entity whose user_id matches no row changes nothing.
            __updateAdapterOfProfileEntity.handle(userInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteUsersByExpireTime(long date) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed for this call and must be released in finally so it can
        // be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsersByExpireTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, even when the delete throws.
            __preparedStmtOfDeleteUsersByExpireTime.release(_stmt);
        }
    }

    @Override
    public ProfileEntity getProfileByUserId(final long userId) {
        final String _sql = "SELECT `ProfileEntity`.`user_id` AS `user_id`, `ProfileEntity`.`record_status` AS `record_status`, `ProfileEntity`.`create_date` AS `create_date`, `ProfileEntity`.`json_str` AS `json_str` FROM ProfileEntity WHERE user_id=?";
        // Pooled query object with one argument slot; it is returned to the pool in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "json_str");
            final ProfileEntity _result;
            // Only the first row is read; no match gives null rather than an exception.
            if (_cursor.moveToFirst()) {
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final int _tmpRecordStatus;
                _tmpRecordStatus = _cursor.getInt(_cursorIndexOfRecordStatus);
                final Date _tmpCreateDate;
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
                _tmpCreateDate = __dateConverter.timestampToDate(_tmp);
                final String _tmpJsonStr;
                _tmpJsonStr = _cursor.getString(_cursorIndexOfJsonStr);
                _result = new ProfileEntity(_tmpUserId, _tmpRecordStatus, _tmpCreateDate, _tmpJsonStr);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both released whether or not reading succeeds.
            _cursor.close();
            _statement.release();
        }
    }
}
