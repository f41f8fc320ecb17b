package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * One watched video in the history: the feed JSON of the group and the date it was watched.
 */
@Entity(tableName = "VideoRecordEntity")
data class VideoRecord(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "group_id") val groupId: Long,
    @ColumnInfo(name = "create_date") val createDate: Date,
    @ColumnInfo(name = "json_str") var jsonStr: String
)
