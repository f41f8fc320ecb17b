/*
 * Room DAO for FeedbackEntity rows: inserts replace rows with a conflicting key, the list is read
 * in feedback_id order, and old rows are removed by create_date.
 */
package com.bytedance.buzzvideo.database.api.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import unnamed.FeedbackEntity

@Dao
interface FeedbackDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: FeedbackEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<FeedbackEntity>)

    @Update
    fun update(item: FeedbackEntity)

    @Query("SELECT * FROM FeedbackEntity ORDER BY feedback_id")
    fun getFeedbackList() : List<FeedbackEntity>

    /**
     * The comparison is strict, so a row whose create_date equals expireTime is kept.
     */
    @Query("DELETE FROM FeedbackEntity WHERE FeedbackEntity.create_date < :expireTime")
    fun deleteUsersByExpireTime(expireTime: Long)
}
