/*
 * Room DAO for the ArticleContentEntity table. It inserts with replace-on-conflict, updates, reads
 * all rows or one by group_id, and deletes rows whose create_date is older than a cutoff.
 */
package com.bytedance.buzzvideo.database.api.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import unnamed.ArticleContentEntity

/**
 * Dao类用于对数据库的增删改查的具体操作
 */
@Dao
interface ArticleContentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ArticleContentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<ArticleContentEntity>)

    @Update
    fun update(item: ArticleContentEntity)

    @Query("SELECT * FROM ArticleContentEntity")
    fun getAllItems(): List<ArticleContentEntity>

    @Query("SELECT * FROM ArticleContentEntity WHERE group_id=:id")
    fun getItemByGroupId(id: Long): ArticleContentEntity

    /**
     * The comparison is strict less-than, so a row whose create_date equals expireTime is kept.
     */
    @Query("DELETE FROM ArticleContentEntity WHERE ArticleContentEntity.create_date < :expireTime")
    fun deleteItemsByExpireTime(expireTime: Long)
}
