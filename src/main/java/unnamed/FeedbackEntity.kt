package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A feedback item stored as JSON, keyed by its id; viewed marks whether the user has seen it.
 */
@Entity
data class FeedbackEntity(
    @PrimaryKey
    @ColumnInfo(name = "feedback_id")
    val feedbackId: Long,
    @ColumnInfo(name = "viewed")
    val viewed: Int,
    @ColumnInfo(name = "record_status")
    val recordStatus: Int,
    @ColumnInfo(name = "create_date")
    val createDate: Date,
    @ColumnInfo(name = "json_str")
    var jsonStr: String
)
