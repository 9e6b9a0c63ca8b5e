/*
 * Turns typed text into a BigDecimal, or null when it does not parse.
 */
package utils

import java.math.BigDecimal

object NumberParser {
    /** The text as a decimal number, or null when it is none (empty, a lone "-" or "."). */
    fun parseDecimal(text: String): BigDecimal? = text.toBigDecimalOrNull()
}
