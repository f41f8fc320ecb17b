/*
 * Room DAO over the UserEntity table, mapped to EmptyEntity. It offers inserts, update and delete,
 * observable reads as LiveData, a paging DataSource factory, and deletes by id, all rows or age.
 */
package com.bytedance.buzzvideo.database.api.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import unnamed.EmptyEntity

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: EmptyEntity)

    /**
     * Unlike the single insert, this uses Room's default ABORT strategy, so one duplicate key
     * fails the whole call instead of replacing the row.
     */
    @Insert
    fun insert(users: List<EmptyEntity>)

    @Delete
    fun delete(user: EmptyEntity)

    @Update
    fun update(user: EmptyEntity)

    /**
     * Room re-runs this query and emits a new list to active observers whenever the table changes.
     */
    @Query("SELECT * FROM UserEntity")
    fun getAllUsersWithLiveData(): LiveData<List<EmptyEntity>>

    @Query("SELECT * FROM UserEntity")
    fun getAllUsersWithPaging(): DataSource.Factory<Int, EmptyEntity>

    @Query("SELECT * FROM UserEntity WHERE user_id=:id")
    fun getUserById(id: Long): LiveData<EmptyEntity>

    @Query("DELETE FROM UserEntity WHERE user_id=:id")
    fun deleteUserById(id: Long)

    @Query("DELETE FROM UserEntity")
    fun deleteAllUsers()

    @Query("DELETE FROM UserEntity WHERE UserEntity.create_date < :expireTime")
    fun deleteUsersByExpireTime(expireTime: Long)
}
