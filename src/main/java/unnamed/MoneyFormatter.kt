package unnamed

import java.util.Locale

/**
 * Money amounts as text with two decimals; a missing amount reads as zero.
 */
object MoneyFormatter {

    fun format(money: Double?): String {
        return String.format(Locale.US, "%.2f", money ?: 0.0)
    }
}
