/*
 * Room database that stores the listed entities in one file per user id and keeps a single cached
 * instance. That instance is rebuilt when the user id from AppHolder.provider() no longer matches
 * the one it was opened for. getDatabase is the entry point: it creates instances through
 * createDatabase and closes the previous one when the user changes. CallbackWrapper passes Room's
 * create, open and destructive-migration events to an optional caller callback.
 */
package com.bytedance.buzzvideo.database.api

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.buzzvideo.database.api.dao.FeedbackDao
import com.bytedance.buzzvideo.database.api.dao.ProfileDao
import com.bytedance.buzzvideo.database.api.dao.RecordDao
import com.bytedance.buzzvideo.database.api.dao.StreamDao
import unnamed.ArticleContentEntity
import unnamed.ArticleFullEntity
import unnamed.AppHolder
import unnamed.DateConverter
import unnamed.EmptyEntity
import unnamed.FeedbackEntity
import unnamed.ProfileEntity
import unnamed.StreamEntity
import unnamed.VideoRecord

/**
 * 数据库框架搭建
 */
@Database(
        entities = [EmptyEntity::class, StreamEntity::class, ArticleContentEntity::class, ProfileEntity::class,
            ArticleFullEntity::class, FeedbackEntity::class, VideoRecord::class],
        version = 5
)
@TypeConverters(DateConverter::class)
abstract class ArticleDataBase : RoomDatabase() {

    // 该数据库所属用户的id
    @Volatile
    private var userId: Long = 0L

    companion object {
        /**
         * Builds the file name from the user id, so user 42 gets n_42_project.db and each user's
         * data stays in a separate file.
         */
        fun getDbName(userId: Long) : String {
            return "n_${userId}_project.db"
        }

        @Volatile
        private var instance: ArticleDataBase? = null

        /**
         * Always builds a new instance and never touches the cache. If the schema version changes
         * with no migration, Room drops and recreates the tables. userId is set after build so
         * getDatabase can compare it later.
         */
        fun createDatabase(userId: Long,callback: Callback?): ArticleDataBase {
            return Room.databaseBuilder(AppHolder.provider().app, ArticleDataBase::class.java, getDbName(userId))
                    .fallbackToDestructiveMigration()
                    .addCallback(CallbackWrapper(callback))
                    .build()
                    .apply {
                        this.userId = userId
                    }
        }


     /**
      * The callback is used only when this call creates a new instance; it is ignored when a
      * matching cached instance is returned.
      */
     fun getDatabase(callback: Callback? = null): ArticleDataBase{
            if(instance == null) {
                synchronized(this) {
                   // Reads instance again under the lock so that two threads racing past the null
                   // check create only one database.
                   return instance ?: createDatabase(AppHolder.provider().userId,callback).also {
                       instance = it
                   }
                }
            }
            // 当前用户已切换时重新创建数据库
            if(instance !=null && instance!!.userId != AppHolder.provider().userId) {
                synchronized(this) {
                    // The new user's database replaces the cached one, which is closed, so later
                    // calls compare against the new user id.
                    val current = instance
                    // Another thread may have switched users while this one waited for the lock,
                    // so its instance is reused rather than closed.
                    if (current != null && current.userId == AppHolder.provider().userId) {
                        return current
                    }
                    current?.close()
                    return createDatabase(AppHolder.provider().userId,callback).also {
                        instance = it
                    }
                }
            }
            // Reached when the cached instance already belongs to the current user, so it is
            // returned as is.
            return instance ?: synchronized(this) {
                instance ?: createDatabase(AppHolder.provider().userId,callback).also {
                    instance = it
                }
            }

        }

        /**
         * onCreate and onDestructiveMigration run Room's base handling before forwarding; with a
         * null callback nothing more happens.
         */
        class CallbackWrapper(val callback: Callback?) : Callback() {

            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                callback?.onCreate(db)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                callback?.onOpen(db)
            }

            override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                super.onDestructiveMigration(db)

                callback?.onDestructiveMigration(db)
            }
        }
    }


    /**
     * 以下函数用于获取操作数据库的dao
     */
    abstract fun getStreamDao(): StreamDao
    abstract fun getFeedbackDao(): FeedbackDao
    abstract fun getRecordDao(): RecordDao

    abstract fun getProfileDao(): ProfileDao
}
