package format

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Formats amounts for display with two decimals ("12.50"); a null or unparsable value shows as
 * "0.00".
 */
object PriceFormatter {

    @JvmStatic
    fun format(value: Any?): String {
        val amount = when (value) {
            is BigDecimal -> value
            is Number -> BigDecimal(value.toString())
            is String -> value.toBigDecimalOrNull()
            else -> null
        } ?: BigDecimal.ZERO
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    @JvmStatic
    fun formatPrice(value: Any?): String = format(value)

    /** What a deduction of [amount] takes off [total]: the amount, but no more than the total. */
    @JvmStatic
    fun calculateDeduction(total: Float, amount: Float): Float = minOf(total, amount)
}
