/*
 * Stores and reads StreamEntity rows in one Room table with the columns group_id, record_status,
 * create_date, category_key and json_str. The constructor builds all write statements once and
 * keeps them in final fields. Each write runs in its own transaction, which is marked successful
 * only after the statement runs, so a thrown exception rolls it back. Each read takes a pooled
 * query, maps every cursor row into a new StreamEntity, and closes the cursor and releases the
 * query in finally. create_date passes through the shared DateConverter both ways, so stored
 * values are whatever timestamps it produces.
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

import com.bytedance.buzzvideo.database.api.dao.StreamDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StreamDaoImpl implements StreamDao {
  /**
   * Database that owns the transactions and connections used by every method below.
   */
  public final RoomDatabase __db;

  /**
   * Binds all five columns of an entity and runs the insert; used by both insert overloads.
   */
  public final EntityInsertionAdapter<StreamEntity> __insertionAdapterOfStreamEntity;

  /**
   * Runs the keyed update; update() passes one entity to it.
   */
  public final EntityDeletionOrUpdateAdapter<StreamEntity> __updateAdapterOfStreamEntity;

  /**
   * Shared delete statements: acquire() hands out a compiled statement and release() returns it
   * for reuse, so each method must release in finally.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByCategoryAndGroup;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroup;

  public final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

  /**
   * Single converter instance shared by the insert and update binders and all three readers,
   * keeping written and read timestamps in the same units.
   */
  public final DateConverter __dateConverter = new DateConverter();

  public StreamDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreamEntity = new EntityInsertionAdapter<StreamEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a unique constraint is removed and the new one
        // inserted, so re-inserting an entity overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `StreamEntity` (`group_id`,`record_status`,`create_date`,`category_key`,`json_str`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamEntity value) {
        // Parameters are 1-based and follow the column order in the query above.
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getRecordStatus());
        stmt.bindLong(3, __dateConverter.dateToTimestamp(value.getCreateDate()));
        // Null strings must go through bindNull, because bindString does not take null.
        if (value.getCategoryKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryKey());
        }
        if (value.getJsonStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJsonStr());
        }
      }
    };
    this.__updateAdapterOfStreamEntity = new EntityDeletionOrUpdateAdapter<StreamEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict, which throws and rolls back the
        // caller's transaction.
        return "UPDATE OR ABORT `StreamEntity` SET `group_id` = ?,`record_status` = ?,`create_date` = ?,`category_key` = ?,`json_str` = ? WHERE `group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamEntity value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getRecordStatus());
        stmt.bindLong(3, __dateConverter.dateToTimestamp(value.getCreateDate()));
        if (value.getCategoryKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryKey());
        }
        if (value.getJsonStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJsonStr());
        }
        // The sixth parameter fills the WHERE clause with the same group_id that was written into
        // the SET list, so the row is found by the entity's own group_id.
        stmt.bindLong(6, value.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StreamEntity WHERE category_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCategoryAndGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StreamEntity WHERE category_key=? AND group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StreamEntity WHERE group_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StreamEntity WHERE StreamEntity.create_date < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(StreamEntity item) {
    // Guards against running this blocking call inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStreamEntity.insert(item);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<StreamEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so a failure part way leaves none of them
      // stored.
      __insertionAdapterOfStreamEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(StreamEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows changed is dropped; an entity whose group_id matches no row updates
      // nothing and raises no error.
      __updateAdapterOfStreamEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemsByCategory(String category) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction starts; the statement is held until the release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
    int _argIndex = 1;
    // A null category is bound as SQL NULL, and category_key=NULL is never true, so no rows are
    // deleted.
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement goes back for reuse even when the
      // delete throws.
      __preparedStmtOfDeleteByCategory.release(_stmt);
    }
  }

  @Override
  public void deleteItemsByCategoryAndGroupId(String category, long groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategoryAndGroup.acquire();
    int _argIndex = 1;
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    // group_id is the second placeholder in the query, after category_key.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCategoryAndGroup.release(_stmt);
    }
  }

  @Override
  public void deleteItemByGroupId(long groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroup.release(_stmt);
    }
  }

  @Override
  public void deleteItemsByExpireTime(long expireTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
    int _argIndex = 1;
    // Deletes rows whose create_date is strictly below this value, in the units DateConverter
    // stores; for example, 1000 removes a row stored as 999 and keeps one stored as 1000.
    _stmt.bindLong(_argIndex, expireTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExpired.release(_stmt);
    }
  }

  @Override
  public List<StreamEntity> getAllItems() {
    final String _sql = "SELECT `StreamEntity`.`group_id` AS `group_id`, `StreamEntity`.`record_status` AS `record_status`, `StreamEntity`.`create_date` AS `create_date`, `StreamEntity`.`category_key` AS `category_key`, `StreamEntity`.`json_str` AS `json_str` FROM StreamEntity";
    // Zero arguments are declared because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is returned directly and not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by alias before the loop, and the lookup throws if a
      // column is missing.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "json_str");
      // The list is presized to the row count, and an empty table gives an empty list, never null.
      // The query has no ORDER BY, so the row order is not set by it.
      final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StreamEntity _item;
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final int _tmpRecordStatus;
        _tmpRecordStatus = _cursor.getInt(_cursorIndexOfRecordStatus);
        final Date _tmpCreateDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        // The raw long goes through the same converter used when writing, turning it back into a
        // Date.
        _tmpCreateDate = __dateConverter.timestampToDate(_tmp);
        final String _tmpCategoryKey;
        // getString returns null for a NULL column, so nullable fields come back as null.
        _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
        final String _tmpJsonStr;
        _tmpJsonStr = _cursor.getString(_cursorIndexOfJsonStr);
        _item = new StreamEntity(_tmpGroupId,_tmpRecordStatus,_tmpCreateDate,_tmpCategoryKey,_tmpJsonStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released on every path, including a mapping exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StreamEntity getItemByGroupId(long groupId) {
    final String _sql = "SELECT `StreamEntity`.`group_id` AS `group_id`, `StreamEntity`.`record_status` AS `record_status`, `StreamEntity`.`create_date` AS `create_date`, `StreamEntity`.`category_key` AS `category_key`, `StreamEntity`.`json_str` AS `json_str` FROM StreamEntity WHERE group_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "json_str");
      final StreamEntity _result;
      // Only the first matching row is read; any further rows with the same group_id are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final int _tmpRecordStatus;
        _tmpRecordStatus = _cursor.getInt(_cursorIndexOfRecordStatus);
        final Date _tmpCreateDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        _tmpCreateDate = __dateConverter.timestampToDate(_tmp);
        final String _tmpCategoryKey;
        _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
        final String _tmpJsonStr;
        _tmpJsonStr = _cursor.getString(_cursorIndexOfJsonStr);
        _result = new StreamEntity(_tmpGroupId,_tmpRecordStatus,_tmpCreateDate,_tmpCategoryKey,_tmpJsonStr);
      } else {
        // Null, not an exception, signals that no row has this group_id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StreamEntity> getItemsByCategory(String category) {
    // ORDER BY create_date sorts the list by ascending stored timestamp, oldest first.
    final String _sql = "SELECT `StreamEntity`.`group_id` AS `group_id`, `StreamEntity`.`record_status` AS `record_status`, `StreamEntity`.`create_date` AS `create_date`, `StreamEntity`.`category_key` AS `category_key`, `StreamEntity`.`json_str` AS `json_str` FROM StreamEntity WHERE category_key=? ORDER BY create_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the delete, a null category binds NULL and the query returns an empty list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "record_status");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "json_str");
      final List<StreamEntity> _result = new ArrayList<StreamEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StreamEntity _item;
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final int _tmpRecordStatus;
        _tmpRecordStatus = _cursor.getInt(_cursorIndexOfRecordStatus);
        final Date _tmpCreateDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        _tmpCreateDate = __dateConverter.timestampToDate(_tmp);
        final String _tmpCategoryKey;
        _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
        final String _tmpJsonStr;
        _tmpJsonStr = _cursor.getString(_cursorIndexOfJsonStr);
        _item = new StreamEntity(_tmpGroupId,_tmpRecordStatus,_tmpCreateDate,_tmpCategoryKey,_tmpJsonStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
