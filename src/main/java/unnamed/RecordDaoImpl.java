/*
 * Room-style data access for VideoRecord rows in the VideoRecordEntity table, with group_id, a
 * create_date timestamp and an optional JSON string. The constructor builds an insert adapter, an
 * update adapter and two reusable delete statements, all tied to one database. Each write asserts
 * it is not inside a suspending transaction, then runs in its own transaction that rolls back if
 * the statement throws. One DateConverter maps dates in both directions, so stored timestamps and
 * the values callers pass to deleteRecordItemsBefore share its units. Reads return one record or
 * null, or all records newest first.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.buzzvideo.database.api.dao.RecordDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RecordDaoImpl implements RecordDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<VideoRecord> __insertionAdapterOfVideoRecord;

    public final EntityDeletionOrUpdateAdapter<VideoRecord> __updateAdapterOfVideoRecord;

    public final SharedSQLiteStatement __preparedStmtOfDeleteRecordItemsBefore;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllRecordItems;

    /**
     * Shared by both adapters and both read methods, so every create_date is written and read with
     * the same encoding.
     */
    public final DateConverter __dateConverter = new DateConverter();

    public RecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoRecord = new EntityInsertionAdapter<VideoRecord>(__db) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict the existing row is replaced instead of the insert
                // failing.
                return "INSERT OR REPLACE INTO `VideoRecordEntity` (`group_id`,`create_date`,`json_str`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoRecord value) {
                stmt.bindLong(1, value.getGroupId());
                stmt.bindLong(2, __dateConverter.dateToTimestamp(value.getCreateDate()));
                // A null JSON string is stored as SQL NULL, which the read methods return as null.
                if (value.getJsonStr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getJsonStr());
                }
            }
        };
        this.__updateAdapterOfVideoRecord = new EntityDeletionOrUpdateAdapter<VideoRecord>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 3 set the row and parameter 4 finds it by group_id; both take
                // the record's own group_id, so an update never changes a row's key, and a record
                // with no matching row changes nothing.
                return "UPDATE OR ABORT `VideoRecordEntity` SET `group_id` = ?,`create_date` = ?,`json_str` = ? WHERE `group_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoRecord value) {
                stmt.bindLong(1, value.getGroupId());
                stmt.bindLong(2, __dateConverter.dateToTimestamp(value.getCreateDate()));
                if (value.getJsonStr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getJsonStr());
                }
                stmt.bindLong(4, value.getGroupId());
            }
        };
        this.__preparedStmtOfDeleteRecordItemsBefore = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Compared against the stored create_date, so the argument must be in the
                // DateConverter's timestamp units.
                final String _query = "DELETE FROM VideoRecordEntity WHERE create_date < (?) ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllRecordItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM VideoRecordEntity";
                return _query;
            }
        };
    }

    @Override
    public void insert(VideoRecord item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Failures propagate before setTransactionSuccessful, so endTransaction rolls the
            // insert back.
            __insertionAdapterOfVideoRecord.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(VideoRecord item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfVideoRecord.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<VideoRecord> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction: if any item fails, none of the list is kept.
            __insertionAdapterOfVideoRecord.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRecordItemsBefore(long time) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction starts and released in finally, so
        // it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordItemsBefore.acquire();
        int _argIndex = 1;
        // Strict comparison: with time 1000, a row with create_date 999 is deleted and one with
        // 1000 is kept.
        _stmt.bindLong(_argIndex, time);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecordItemsBefore.release(_stmt);
        }
    }

    @Override
    public void deleteRecordItem(long... groupIds) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM VideoRecordEntity WHERE group_id in (");
        final int _inputSize = groupIds.length;
        // One placeholder per id, e.g. three ids give "IN (?,?,?)"; the SQL text varies with the
        // count, so it is compiled per call instead of shared.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : groupIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRecordItems(List<Long> groupIds) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM VideoRecordEntity WHERE group_id in (");
        final int _inputSize = groupIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : groupIds) {
            // A null id binds NULL, and group_id IN (NULL) is never true in SQL, so that element
            // deletes nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllRecordItems() {
        __db.assertNotSuspendingTransaction();
        // No parameters to bind; the statement removes every row.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecordItems.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllRecordItems.release(_stmt);
        }
    }

    @Override
    public VideoRecord getItem(long groupId) {
        final String _sql = "SELECT `VideoRecordEntity`.`group_id` AS `group_id`, `VideoRecordEntity`.`create_date` AS `create_date`, `VideoRecordEntity`.`json_str` AS `json_str` FROM VideoRecordEntity WHERE group_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "json_str");
            final VideoRecord _result;
            // Only the first row is read; no match yields null.
            if(_cursor.moveToFirst()) {
                final long _tmpGroupId;
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                final Date _tmpCreateDate;
                _tmpCreateDate = __dateConverter.timestampToDate(_cursor.getLong(_cursorIndexOfCreateDate));
                final String _tmpJsonStr;
                _tmpJsonStr = _cursor.getString(_cursorIndexOfJsonStr);
                _result = new VideoRecord(_tmpGroupId,_tmpCreateDate,_tmpJsonStr);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally happen even when a column
            // lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<VideoRecord> getItems() {
        final String _sql = "SELECT `VideoRecordEntity`.`group_id` AS `group_id`, `VideoRecordEntity`.`create_date` AS `create_date`, `VideoRecordEntity`.`json_str` AS `json_str` FROM VideoRecordEntity order by create_date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "json_str");
            // Sized to the row count; an empty table gives an empty list, never null.
            final List<VideoRecord> _result = new ArrayList<VideoRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final VideoRecord _item;
                final long _tmpGroupId;
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                final Date _tmpCreateDate;
                _tmpCreateDate = __dateConverter.timestampToDate(_cursor.getLong(_cursorIndexOfCreateDate));
                final String _tmpJsonStr;
                _tmpJsonStr = _cursor.getString(_cursorIndexOfJsonStr);
                _item = new VideoRecord(_tmpGroupId,_tmpCreateDate,_tmpJsonStr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
