package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * One cached profile: the profile JSON of a user with its record status and the date it was stored.
 */
@Entity
data class ProfileEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "user_id") val userId: Long,
    @ColumnInfo(name = "record_status") val recordStatus: Int,
    @ColumnInfo(name = "create_date") val createDate: Date,
    @ColumnInfo(name = "json_str") var jsonStr: String
)
