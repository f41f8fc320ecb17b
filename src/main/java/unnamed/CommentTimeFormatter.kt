package unnamed

import android.text.format.DateUtils

/**
 * The time shown under a comment: its create time (seconds since the epoch) relative to now, to
 * the minute ("5 minutes ago", "Yesterday", a date for older ones).
 */
object CommentTimeFormatter {
    @JvmStatic
    fun format(createTimeSeconds: Long): String =
        DateUtils.getRelativeTimeSpanString(
            createTimeSeconds * DateUtils.SECOND_IN_MILLIS,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
}
