package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * One feedback entry: its JSON, whether it was viewed, the record status and the date it was stored.
 */
@Entity
data class FeedbackEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "feedback_id") val feedbackId: Long,
    @ColumnInfo(name = "viewed") val viewed: Int,
    @ColumnInfo(name = "record_status") val recordStatus: Int,
    @ColumnInfo(name = "create_date") val createDate: Date,
    @ColumnInfo(name = "json_str") var jsonStr: String
)
