/*
 * Turns a Unix timestamp in seconds into a relative-time label such as minutes, hours, days or
 * weeks ago. For older times it falls back to a month/day or year/month/day date. formatTimeAgo
 * converts the timestamp to milliseconds and tries the formatters list in order. Each step returns
 * null outside its own age window, and the last step always returns a date. The two Calendar
 * instances and the two SimpleDateFormat instances live on the object and are reused on every
 * call.
 */
package unnamed

import com.bytedance.buzzvideo.data.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

public object TimeAgoFormatter {
    private val calendar = Calendar.getInstance()
    private val currentCalendar = Calendar.getInstance()

    // 月日格式化
    private val monthDayFormat = SimpleDateFormat("MM/dd", Locale.US)
    private val yearDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)

    // Tried in order; the first non-empty result is used
    private val formatters = listOf<(Long, Long) -> String?>(
        { time, now -> formatJustNow(time, now) },
        { time, now -> formatMinutesAgo(time, now) },
        { time, now -> formatHoursAgo(time, now) },
        { time, now -> formatDaysAgo(time, now) },
        { time, now -> formatWeeksAgo(time, now) },
        { time, now -> formatThisYearDate(time, now) },
        { time, _ -> formatFullDate(time) }
    )

    @JvmStatic
    public fun formatTimeAgo(Timestamp: Long):String{
        // Multiplying by 1000 turns the seconds into milliseconds, which is the unit of
        // currentTimeMillis. The value named Seconds therefore holds milliseconds.
        var Seconds = Timestamp * 1000
        val CurrentTime = System.currentTimeMillis()
        var result = ""
        // The loop visits every formatter but calls only those reached while result is still
        // empty. A formatter that returns null or "" passes the turn to the next one.
        for (formatter in formatters) {
            if (result.isEmpty()) {
                result = formatter.invoke(Seconds, CurrentTime) ?: ""
            }
        }
        return result
    }

    private fun formatJustNow(time: Long, now: Long): String? {
        // within the last minute
        return if (time >= now - 60_000L)
            R.string.just_now.getStringRes()
        else null
    }

    private fun formatMinutesAgo(time: Long, now: Long): String? {
        // within the last hour
        return if (time >= now - 3_600_000L) {
            // Only differences from 60,000 to 3,600,000 ms reach this point, so minutes falls
            // between 1 and 60. For example, 150,000 ms truncates to 2.
            val minutes = ((now - time) / 60_000L).toInt()
            ScreenUtils.getQuantityStringFormatted(R.plurals.minutes_ago, minutes, minutes)
        } else null
    }

    private fun formatHoursAgo(time: Long, now: Long): String? {
        // within the last 24 hours
        return if (time >= now - 86_400_000L) {
            // For example, a difference of 5,400,000 ms truncates to 1 hour. Differences up to
            // 86,400,000 ms give 1 to 24 hours.
            val hours = ((now - time) / 3_600_000L).toInt()
            ScreenUtils.getQuantityStringFormatted(R.plurals.hours_ago, hours, hours)
        } else null
    }

    private fun formatDaysAgo(time: Long, now: Long): String? {
        // within the last 7 days
        return if (time >= now - 604_800_000L) {
            // Reached for differences over one day and up to seven days, which gives 1 to 7 days
            // after truncation.
            val days = ((now - time) / 86_400_000L).toInt()
            ScreenUtils.getQuantityStringFormatted(R.plurals.days_ago, days, days)
        } else null
    }

    private fun formatWeeksAgo(time: Long, now: Long): String? {
        // within the last 8 days, counted in whole weeks
        return if (time >= now - 691_200_000L) {
            val weeks = ((now - time) / 604_800_000L).toInt()
            ScreenUtils.getQuantityStringFormatted(R.plurals.weeks_ago, weeks, weeks)
        } else null
    }

    /**
     * This fallback never returns null, so formatTimeAgo always ends with a non-empty date.
     */
    private fun formatFullDate(time: Long): String {
        return yearDateFormat.format(Date(time))
    }

    private fun formatThisYearDate(time: Long, now: Long): String? {
        // Both shared calendars are set before the years are compared. The comparison uses the
        // default time zone taken by Calendar.getInstance.
        calendar.time = Date(time)
        currentCalendar.time = Date(now)
        return if (currentCalendar[Calendar.YEAR] == calendar[Calendar.YEAR]) {
            monthDayFormat.format(calendar.time)
        } else null
    }
}
