/*
 * Room DAO for ProfileEntity rows looked up by user_id. It provides replacing inserts, an update,
 * a single-profile read and age-based deletion.
 */
package com.bytedance.buzzvideo.database.api.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import unnamed.ProfileEntity

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ProfileEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<ProfileEntity>)

    @Update
    fun update(item: ProfileEntity)

    @Query("SELECT * FROM ProfileEntity WHERE user_id=:userId")
    fun getProfileByUserId(userId: Long) : ProfileEntity

    /**
     * Example: expireTime 1000 deletes profiles with create_date 999 and keeps those with 1000.
     */
    @Query("DELETE FROM ProfileEntity WHERE ProfileEntity.create_date < :expireTime")
    fun deleteUsersByExpireTime(expireTime: Long)

}
