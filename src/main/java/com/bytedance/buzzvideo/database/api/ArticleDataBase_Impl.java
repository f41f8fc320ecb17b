/*
 * Defines the SQLite schema for seven tables and connects it to Room: createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, validates and reacts to the opening of those
 * tables, then hands that callback to the open-helper factory from the configuration. Each table
 * is keyed by a single INTEGER id and keeps its payload in a json_str TEXT column, and all but
 * VideoRecordEntity also carry record_status and create_date. The create, drop, validate,
 * invalidation-tracker and clearAllTables code each name the same seven tables, so adding or
 * renaming a table means editing every one of those lists together. The four DAO getters lazily
 * build and cache one instance per DAO type, each constructed with this database.
 */
package com.bytedance.buzzvideo.database.api;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bytedance.buzzvideo.database.api.dao.FeedbackDao;
import com.bytedance.buzzvideo.database.api.dao.ProfileDao;
import com.bytedance.buzzvideo.database.api.dao.RecordDao;
import com.bytedance.buzzvideo.database.api.dao.StreamDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.FeedbackDaoImpl;
import unnamed.ProfileDaoImpl;
import unnamed.RecordDaoImpl;
import unnamed.StreamDaoImpl;

/**
 * Concrete database behind ArticleDataBase; its overrides supply the schema, change tracking, the
 * full wipe and the DAO accessors that callers reach through the abstract type.
 */
public final class ArticleDataBase_Impl extends ArticleDataBase {
  /**
   * Cached DAO, null until getStreamDao first runs; volatile so a thread that reads it outside the
   * lock in the getter sees the fully constructed object.
   */
  public volatile StreamDao _streamDao;

  /**
   * Cached DAO filled lazily by getProfileDao under the same volatile, double-checked scheme.
   */
  public volatile ProfileDao _profileDao;

  /**
   * Cached DAO filled lazily by getFeedbackDao under the same volatile, double-checked scheme.
   */
  public volatile FeedbackDao _feedbackDao;

  /**
   * Cached DAO filled lazily by getRecordDao under the same volatile, double-checked scheme.
   */
  public volatile RecordDao _recordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version RoomOpenHelper compares with the version
    // stored in the file to choose between creating, migrating or destructively resetting. The two
    // trailing strings are the identity hashes it checks against room_master_table; the first is
    // the same value createAllTables writes there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps each statement harmless when the table is already present. Column
        // names, types, NOT NULL flags and key columns here must agree exactly with
        // onValidateSchema, or opening the database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`user_id` INTEGER NOT NULL, `record_status` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `json_str` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        // category_key is the only column in this schema declared without NOT NULL, which is why
        // its validation entry passes false for the not-null flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StreamEntity` (`group_id` INTEGER NOT NULL, `record_status` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `category_key` TEXT, `json_str` TEXT NOT NULL, PRIMARY KEY(`group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleContentEntity` (`group_id` INTEGER NOT NULL, `record_status` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `json_str` TEXT NOT NULL, PRIMARY KEY(`group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`user_id` INTEGER NOT NULL, `record_status` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `json_str` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleFullEntity` (`group_id` INTEGER NOT NULL, `record_status` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `json_str` TEXT NOT NULL, PRIMARY KEY(`group_id`))");
        // FeedbackEntity is the only table with a viewed column, giving it five columns like
        // StreamEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackEntity` (`feedback_id` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, `record_status` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `json_str` TEXT NOT NULL, PRIMARY KEY(`feedback_id`))");
        // VideoRecordEntity has no record_status column, unlike every other table here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoRecordEntity` (`group_id` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `json_str` TEXT NOT NULL, PRIMARY KEY(`group_id`))");
        // room_master_table holds the identity hash; INSERT OR REPLACE overwrites any existing row
        // with the same id, so repeated creation leaves a single stored hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8779636b6138dc81e55711594a783d4f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the seven entity tables in creation order but leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StreamEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticleContentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticleFullEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedbackEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoRecordEntity`");
        // mCallbacks is null when no callbacks were registered, hence the guard. Each registered
        // callback learns of the destructive migration only after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards the first-creation event to registered callbacks; the tables themselves
        // are built in createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so that the invalidation tracker setup and the callbacks
        // below both work against the database that has just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step runs; onPostMigrate below does
        // nothing afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds on
      // disk, in the same order as createAllTables. The first mismatch returns an invalid result
      // carrying an Expected/Found description, and only when all seven tables match does it
      // return a valid one.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL type, not-null flag, primary-key position, default value
        // and origin. user_id gets position 1 because it is the sole key column, and every other
        // column uses 0 to mean it is not part of the key.
        _columnsUserEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("record_status", new TableInfo.Column("record_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("json_str", new TableInfo.Column("json_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the table on disk must also have none for the
        // comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        // A column whose type, nullability or key position differs from the entry above makes the
        // two TableInfo values unequal and stops validation at this table.
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.bytedance.buzzvideo.database.api.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStreamEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsStreamEntity.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamEntity.put("record_status", new TableInfo.Column("record_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamEntity.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false mirrors the nullable category_key column from createAllTables; declaring it NOT
        // NULL in only one of the two places would fail this check.
        _columnsStreamEntity.put("category_key", new TableInfo.Column("category_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamEntity.put("json_str", new TableInfo.Column("json_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreamEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreamEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStreamEntity = new TableInfo("StreamEntity", _columnsStreamEntity, _foreignKeysStreamEntity, _indicesStreamEntity);
        final TableInfo _existingStreamEntity = TableInfo.read(_db, "StreamEntity");
        // If UserEntity has already failed, this block is never reached, so the message names only
        // the first table that differs.
        if (! _infoStreamEntity.equals(_existingStreamEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StreamEntity(com.bytedance.buzzvideo.database.api.entity.StreamEntity).\n"
                  + " Expected:\n" + _infoStreamEntity + "\n"
                  + " Found:\n" + _existingStreamEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleContentEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsArticleContentEntity.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleContentEntity.put("record_status", new TableInfo.Column("record_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleContentEntity.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleContentEntity.put("json_str", new TableInfo.Column("json_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleContentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleContentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleContentEntity = new TableInfo("ArticleContentEntity", _columnsArticleContentEntity, _foreignKeysArticleContentEntity, _indicesArticleContentEntity);
        final TableInfo _existingArticleContentEntity = TableInfo.read(_db, "ArticleContentEntity");
        if (! _infoArticleContentEntity.equals(_existingArticleContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleContentEntity(com.bytedance.buzzvideo.database.api.entity.ArticleContentEntity).\n"
                  + " Expected:\n" + _infoArticleContentEntity + "\n"
                  + " Found:\n" + _existingArticleContentEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsProfileEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsProfileEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileEntity.put("record_status", new TableInfo.Column("record_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileEntity.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileEntity.put("json_str", new TableInfo.Column("json_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileEntity = new TableInfo("ProfileEntity", _columnsProfileEntity, _foreignKeysProfileEntity, _indicesProfileEntity);
        final TableInfo _existingProfileEntity = TableInfo.read(_db, "ProfileEntity");
        if (! _infoProfileEntity.equals(_existingProfileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileEntity(com.bytedance.buzzvideo.database.api.entity.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfileEntity + "\n"
                  + " Found:\n" + _existingProfileEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleFullEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsArticleFullEntity.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleFullEntity.put("record_status", new TableInfo.Column("record_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleFullEntity.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleFullEntity.put("json_str", new TableInfo.Column("json_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleFullEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleFullEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleFullEntity = new TableInfo("ArticleFullEntity", _columnsArticleFullEntity, _foreignKeysArticleFullEntity, _indicesArticleFullEntity);
        final TableInfo _existingArticleFullEntity = TableInfo.read(_db, "ArticleFullEntity");
        if (! _infoArticleFullEntity.equals(_existingArticleFullEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleFullEntity(com.bytedance.buzzvideo.database.api.entity.ArticleFullEntity).\n"
                  + " Expected:\n" + _infoArticleFullEntity + "\n"
                  + " Found:\n" + _existingArticleFullEntity);
        }
        // Five entries because FeedbackEntity adds viewed; feedback_id is its key column at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsFeedbackEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsFeedbackEntity.put("feedback_id", new TableInfo.Column("feedback_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackEntity.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackEntity.put("record_status", new TableInfo.Column("record_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackEntity.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackEntity.put("json_str", new TableInfo.Column("json_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackEntity = new TableInfo("FeedbackEntity", _columnsFeedbackEntity, _foreignKeysFeedbackEntity, _indicesFeedbackEntity);
        final TableInfo _existingFeedbackEntity = TableInfo.read(_db, "FeedbackEntity");
        if (! _infoFeedbackEntity.equals(_existingFeedbackEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedbackEntity(com.bytedance.buzzvideo.database.api.entity.FeedbackEntity).\n"
                  + " Expected:\n" + _infoFeedbackEntity + "\n"
                  + " Found:\n" + _existingFeedbackEntity);
        }
        // Three entries only, matching the CREATE statement that has no record_status column.
        final HashMap<String, TableInfo.Column> _columnsVideoRecordEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsVideoRecordEntity.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecordEntity.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoRecordEntity.put("json_str", new TableInfo.Column("json_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoRecordEntity = new TableInfo("VideoRecordEntity", _columnsVideoRecordEntity, _foreignKeysVideoRecordEntity, _indicesVideoRecordEntity);
        final TableInfo _existingVideoRecordEntity = TableInfo.read(_db, "VideoRecordEntity");
        if (! _infoVideoRecordEntity.equals(_existingVideoRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoRecordEntity(com.bytedance.buzzvideo.database.api.entity.VideoRecordEntity).\n"
                  + " Expected:\n" + _infoVideoRecordEntity + "\n"
                  + " Found:\n" + _existingVideoRecordEntity);
        }
        // Reached only after all seven tables matched; the message is null because nothing failed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8779636b6138dc81e55711594a783d4f", "c6b7c10a3844743a4324e8ce7d056ff7");
    // The file name comes from the Room configuration, and passing the RoomOpenHelper as the
    // callback routes SQLite create, upgrade and open events through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides which concrete helper is built. This method only returns it;
    // the database is not opened here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views are declared, so both maps stay empty and the tracker watches
    // only the seven named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserEntity","StreamEntity","ArticleContentEntity","ProfileEntity","ArticleFullEntity","FeedbackEntity","VideoRecordEntity");
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread before any work, because the deletes, checkpoint and VACUUM below
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls the whole wipe back, so no table is left half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `StreamEntity`");
      _db.execSQL("DELETE FROM `ArticleContentEntity`");
      _db.execSQL("DELETE FROM `ProfileEntity`");
      _db.execSQL("DELETE FROM `ArticleFullEntity`");
      _db.execSQL("DELETE FROM `FeedbackEntity`");
      _db.execSQL("DELETE FROM `VideoRecordEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even after a failure. The checkpoint query's cursor is closed at once,
      // since only its side effect of flushing the write-ahead log into the main file is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when this connection is no
      // longer in one. If clearAllTables was called inside an outer transaction, the space is not
      // reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StreamDao getStreamDao() {
    // Double-checked lazy creation: the unlocked read returns the cached DAO quickly, and the
    // second null check inside the lock stops two racing threads from each building an instance.
    if (_streamDao != null) {
      return _streamDao;
    } else {
      synchronized(this) {
        if(_streamDao == null) {
          _streamDao = new StreamDaoImpl(this);
        }
        return _streamDao;
      }
    }
  }

  @Override
  public ProfileDao getProfileDao() {
    // Same double-checked pattern as getStreamDao, caching one ProfileDaoImpl bound to this
    // database for every later call.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public FeedbackDao getFeedbackDao() {
    // Same double-checked pattern, caching one FeedbackDaoImpl bound to this database.
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDaoImpl(this);
        }
        return _feedbackDao;
      }
    }
  }

  @Override
  public RecordDao getRecordDao() {
    // Same double-checked pattern, caching one RecordDaoImpl bound to this database.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }
}
