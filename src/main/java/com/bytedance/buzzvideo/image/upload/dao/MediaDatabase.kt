/*
 * Room database with MediaEntity as its only table at schema version 1, schema export off,
 * exposing MediaDao.
 */
package com.bytedance.buzzvideo.image.upload.dao

import androidx.room.Database
import androidx.room.RoomDatabase

import unnamed.MediaEntity

@Database(entities = [MediaEntity::class], version = 1, exportSchema = false)
abstract class MediaDatabase : RoomDatabase() {
    abstract fun getMediaDao(): MediaDao
}
