package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One uploaded media file: the server's media JSON, keyed by the file's md5.
 */
@Entity
data class MediaEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "md5") val md5: String,
    @ColumnInfo(name = "media_json") val mediaJson: String
)
