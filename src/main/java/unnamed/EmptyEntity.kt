package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * One cached user row: the user JSON with its record status and the date it was stored.
 */
@Entity(tableName = "UserEntity")
data class EmptyEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "user_id") val userId: Long,
    @ColumnInfo(name = "record_status") val recordStatus: Int,
    @ColumnInfo(name = "create_date") val createDate: Date,
    @ColumnInfo(name = "json_str") var jsonStr: String
)
