/*
 * Room DAO for the ArticleFullEntity table, shaped like ArticleContentDao but without update:
 * replacing inserts, reads of the whole table or by group_id, and expiry by create_date.
 */
package com.bytedance.buzzvideo.database.api.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import unnamed.ArticleFullEntity

@Dao
interface ArticleFullDao {
    /**
     * REPLACE deletes the conflicting row and inserts the new one, so a repeated key overwrites
     * the stored article.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ArticleFullEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<ArticleFullEntity>)

    @Query("SELECT * FROM ArticleFullEntity")
    fun getAllItems(): List<ArticleFullEntity>

    @Query("SELECT * FROM ArticleFullEntity WHERE group_id=:id")
    fun getItemByGroupId(id: Long): ArticleFullEntity

    @Query("DELETE FROM ArticleFullEntity WHERE ArticleFullEntity.create_date < :expireTime")
    fun deleteItemsByExpireTime(expireTime: Long)
}
