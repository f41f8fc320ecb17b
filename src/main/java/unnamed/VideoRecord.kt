package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A watched video kept in VideoRecordEntity, one row per group id.
 */
@Entity(tableName = "VideoRecordEntity")
data class VideoRecord(
    @PrimaryKey
    @ColumnInfo(name = "group_id")
    val groupId: Long,
    @ColumnInfo(name = "create_date")
    val createDate: Date,
    @ColumnInfo(name = "json_str")
    var jsonStr: String
)
