/*
 * Room data access that stores MediaEntity rows, deletes them by md5, and reads back a row's
 * media_json by md5.
 */
package com.bytedance.buzzvideo.image.upload.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import unnamed.MediaEntity

@Dao
interface MediaDao {
    /**
     * On a key conflict, the existing row is replaced rather than raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: MediaEntity)

    @Query("DELETE FROM MediaEntity WHERE md5 = :md5")
    fun deleteByMd5(md5: String)

    /**
     * Returns null when no row matches this md5.
     */
    @Query("SELECT media_json FROM MediaEntity WHERE md5 = :md5")
    fun getMediaJsonByMd5(md5: String): String?
}
