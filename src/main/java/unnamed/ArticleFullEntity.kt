package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * One cached full article: its JSON with the record status and the date it was stored.
 */
@Entity
data class ArticleFullEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "group_id") val groupId: Long,
    @ColumnInfo(name = "record_status") val recordStatus: Int,
    @ColumnInfo(name = "create_date") val createDate: Date,
    @ColumnInfo(name = "json_str") var jsonStr: String
)
