package unnamed

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Counts as short labels: below 1000 as they are, then with K, M or B and at most one decimal,
 * cut rather than rounded (1500 gives "1.5K", 1999 gives "1.9K").
 */
object NumberFormatter {

    @JvmStatic
    fun format(count: Long): String {
        val (value, unit) = when {
            count >= 1_000_000_000L -> count / 1_000_000_000.0 to "B"
            count >= 1_000_000L -> count / 1_000_000.0 to "M"
            count >= 1_000L -> count / 1_000.0 to "K"
            else -> return count.toString()
        }
        val decimal = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US))
        decimal.roundingMode = RoundingMode.DOWN
        return decimal.format(value) + unit
    }

    @JvmStatic
    fun format(count: Int): String = format(count.toLong())

    @JvmStatic
    fun formatCount(count: Int): String = format(count.toLong())
}
