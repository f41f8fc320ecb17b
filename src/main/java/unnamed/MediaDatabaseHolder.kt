/*
 * Lazily builds the Room media database on the first getDatabase call and returns that same
 * instance afterwards.
 */
package unnamed

import androidx.room.Room

import com.bytedance.buzzvideo.image.upload.dao.MediaDatabase

object MediaDatabaseHolder {
    private val databaseLazy =
        lazy {
            Room.databaseBuilder(AppHolder.host.get().app, MediaDatabase::class.java, "post_media_database")
                .build()
        }

    fun getDatabase() = databaseLazy.value

}
