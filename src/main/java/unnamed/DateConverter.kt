package unnamed

import androidx.room.TypeConverter

import java.util.Date

/**
 * Stores a Date as its epoch milliseconds in an INTEGER column and reads it back.
 */
class DateConverter {
    @TypeConverter
    fun dateToTimestamp(date: Date): Long = date.time

    @TypeConverter
    fun timestampToDate(timestamp: Long): Date = Date(timestamp)
}
