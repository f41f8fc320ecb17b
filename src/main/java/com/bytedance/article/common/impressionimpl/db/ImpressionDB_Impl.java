package com.bytedance.article.common.impressionimpl.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bytedance.article.common.impressionimpl.db.dao.ImpressionRoomDao;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.ImpressionRoomDaoImpl;

/**
 * Concrete ImpressionDB that supplies Room's open helper, invalidation tracker, table clearing and
 * DAO. The open helper creates the impression_new table and the room_master_table identity row on
 * first creation. It also checks after a migration that the live table matches the expected
 * columns. The DAO is created lazily on first use and shared after that.
 */
public class ImpressionDB_Impl extends ImpressionDB {
  /**
   * Volatile so the unsynchronized first read in getImpressionRoomDao sees a fully published DAO.
   */
  public volatile ImpressionRoomDao daoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version on ImpressionDB. The first hash passed to
    // RoomOpenHelper must equal the one stored in room_master_table, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _id auto-increments, and list_type is the only other NOT NULL column. A row saved
        // without a session_id therefore gets NULL there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `impression_new` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_name` TEXT, `list_type` INTEGER NOT NULL, `session_id` INTEGER, `impression` TEXT, `extra` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in row 42, which Room checks against the expected hash
        // each time the database is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2ae23dfbd9ffe5c970f85c1135b06959\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `impression_new`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to any callbacks registered on the database builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database and starts invalidation tracking before user callbacks run, so
        // they see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema: each Column gives its name, type, NOT NULL flag and primary key
        // position. Only _id has position 1 and is NOT NULL, along with list_type.
        final HashMap<String, TableInfo.Column> _columnsImpressionNew = new HashMap<String, TableInfo.Column>(6);
        _columnsImpressionNew.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsImpressionNew.put("key_name", new TableInfo.Column("key_name", "TEXT", false, 0));
        _columnsImpressionNew.put("list_type", new TableInfo.Column("list_type", "INTEGER", true, 0));
        _columnsImpressionNew.put("session_id", new TableInfo.Column("session_id", "INTEGER", false, 0));
        _columnsImpressionNew.put("impression", new TableInfo.Column("impression", "TEXT", false, 0));
        _columnsImpressionNew.put("extra", new TableInfo.Column("extra", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImpressionNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImpressionNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImpressionNew = new TableInfo("impression_new", _columnsImpressionNew, _foreignKeysImpressionNew, _indicesImpressionNew);
        final TableInfo _existingImpressionNew = TableInfo.read(_db, "impression_new");
        // Any difference in columns, foreign keys or indices from the live table aborts the
        // migration with both descriptions in the message.
        if (! _infoImpressionNew.equals(_existingImpressionNew)) {
          throw new IllegalStateException("Migration didn't properly handle impression_new(com.bytedance.article.common.impressionimpl.db.entity.ImpressionEntity).\n"
                  + " Expected:\n" + _infoImpressionNew + "\n"
                  + " Found:\n" + _existingImpressionNew);
        }
      }
    }, "2ae23dfbd9ffe5c970f85c1135b06959", "b8cd133d7ef59eb48c98987d570404d6");
    // Uses the configured name, here impression_new.db, and lets the configured factory create the
    // SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only impression_new is watched for changes.
    return new InvalidationTracker(this, "impression_new");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `impression_new`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete fails. The checkpoint flushes the write-ahead log before space is
      // reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ImpressionRoomDao getImpressionRoomDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new ImpressionRoomDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }
}
