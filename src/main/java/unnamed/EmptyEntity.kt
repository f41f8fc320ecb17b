package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A row of UserEntity: the record stored as JSON, keyed by user_id.
 */
@Entity(tableName = "UserEntity")
data class EmptyEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: Long,
    @ColumnInfo(name = "record_status")
    val recordStatus: Int,
    @ColumnInfo(name = "create_date")
    val createDate: Date,
    @ColumnInfo(name = "json_str")
    var jsonStr: String
)
