package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A row of ArticleFullEntity: the record stored as JSON, keyed by group_id.
 */
@Entity
data class ArticleFullEntity(
    @PrimaryKey
    @ColumnInfo(name = "group_id")
    val groupId: Long,
    @ColumnInfo(name = "record_status")
    val recordStatus: Int,
    @ColumnInfo(name = "create_date")
    val createDate: Date,
    @ColumnInfo(name = "json_str")
    var jsonStr: String
)
