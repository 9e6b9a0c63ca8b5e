/*
 * Converts a precision to slider progress; both are the same number.
 */
package utils

/** The precision slider shows the precision, in decimal places, as its progress. */
object MathUtils {
    fun toSliderProgress(precision: Int): Int = precision
}
