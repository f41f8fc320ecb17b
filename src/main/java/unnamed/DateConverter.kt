package unnamed

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room stores a Date column as its epoch milliseconds.
 */
class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long): Date = Date(value)

    @TypeConverter
    fun dateToTimestamp(date: Date): Long = date.time
}
