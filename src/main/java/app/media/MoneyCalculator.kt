package app.media

import java.math.BigDecimal
import java.math.MathContext

/**
 * Exact decimal arithmetic for prices and coupon ratios.
 */
object MoneyCalculator {

    /** [a] / [b] to 16 significant digits, e.g. 8 / 10 = 0.8. */
    fun divide(a: BigDecimal, b: BigDecimal): BigDecimal = a.divide(b, MathContext.DECIMAL64)

    fun multiply(a: BigDecimal, b: BigDecimal): BigDecimal = a.multiply(b)
}
