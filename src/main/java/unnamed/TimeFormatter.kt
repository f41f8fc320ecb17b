package unnamed

import java.util.Locale

/**
 * Formats a number of whole seconds as a player time: "05:07" under an hour, "1:02:03" from an
 * hour on.
 */
object TimeFormatter {
    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        val hours = s / 3600
        val minutes = s % 3600 / 60
        val secs = s % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, secs)
        }
    }

    @JvmStatic
    fun formatDuration(seconds: Int): String = formatSeconds(seconds)

    @JvmStatic
    fun format(seconds: Int): String = formatSeconds(seconds)
}
