/*
 * Room DAO for VideoRecord rows stored in the VideoRecordEntity table. It inserts with
 * replace-on-conflict, updates, reads newest first by create_date, and deletes all rows, rows
 * chosen by group_id, or rows older than a time.
 */
package com.bytedance.buzzvideo.database.api.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import unnamed.VideoRecord

@Dao
interface RecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: VideoRecord?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<VideoRecord?>?)

    @Update
    fun update(item: VideoRecord?)

    @Query("SELECT * FROM VideoRecordEntity order by create_date DESC")
    fun getItems(): List<VideoRecord?>?

    @Query("SELECT * FROM VideoRecordEntity WHERE group_id=:gid")
    fun getItem(gid: Long): VideoRecord?

    @Query("DELETE FROM VideoRecordEntity")
    fun deleteAllRecordItems()

    /**
     * Room expands the vararg into the IN list, so deleteRecordItem(1, 2) removes group_id 1 and
     * 2. deleteRecordItems does the same with a List.
     */
    @Query("DELETE FROM VideoRecordEntity WHERE group_id in (:gid)")
    fun deleteRecordItem(vararg gid: Long)

    @Query("DELETE FROM VideoRecordEntity WHERE group_id in (:gidList)")
    fun deleteRecordItems(gidList: List<Long>)

    @Query("DELETE FROM VideoRecordEntity WHERE create_date < (:time) ")
    fun deleteRecordItemsBefore(time: Long)

}
