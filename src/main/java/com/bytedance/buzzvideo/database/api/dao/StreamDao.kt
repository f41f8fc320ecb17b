/*
 * Room DAO for StreamEntity rows, each tagged with a group_id and a category_key channel key. It
 * inserts with replace-on-conflict, reads a whole channel oldest first, and deletes by age, by
 * channel, by group_id, or by channel and group_id together.
 */
package com.bytedance.buzzvideo.database.api.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import unnamed.StreamEntity

/**
 * 数据库流数据dao层
 */
@Dao
interface StreamDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StreamEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<StreamEntity>)

    @Update
    fun update(item: StreamEntity)

    @Query("SELECT * FROM StreamEntity")
    fun getAllItems(): List<StreamEntity>

    @Query("SELECT * FROM StreamEntity WHERE group_id=:id")
    fun getItemByGroupId(id: Long): StreamEntity

    /**
     * This applies across all channels. Example: expireTime 500 removes rows created at 499 or
     * earlier.
     */
    @Query("DELETE FROM StreamEntity WHERE StreamEntity.create_date < :expireTime")
    fun deleteItemsByExpireTime(expireTime: Long)

    /**
     *  清除某个channel下的数据
     *  @param categoryKey：channel的key
     */
    @Query("DELETE FROM StreamEntity WHERE category_key=:categoryKey")
    fun deleteItemsByCategory(categoryKey: String)

    /**
     *  清除某个channel下指定group_id的数据
     *  @param categoryKey：channel的key
     */
    @Query("DELETE FROM StreamEntity WHERE category_key=:categoryKey AND group_id=:gid")
    fun deleteItemsByCategoryAndGroupId(categoryKey: String, gid: Long)

    /**
     * 根据group_id清除某个文章信息
     */
    @Query("DELETE FROM StreamEntity WHERE group_id=:gid")
    fun deleteItemByGroupId(gid: Long)

    /**
     * Sorted by ascending create_date, so the channel's oldest stored item comes first. A key with
     * no rows gives an empty list.
     */
    @Query("SELECT * FROM StreamEntity WHERE category_key=:categoryKey " +
            "ORDER BY create_date")
    fun getItemsByCategory(categoryKey: String): List<StreamEntity>
}
