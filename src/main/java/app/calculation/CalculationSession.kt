/*
 * Holds shared work state beside the calculator and the result callback, neither of which it calls
 * itself.
 */
package app.calculation

import calculator.ProcessorCalculator
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The state of a [ProcessorCalculator]'s work: the precision (decimal places) answers are rounded
 * to and where they go; a delivered answer clears isLoading and stamps lastResultTime.
 */
class CalculationSession(val calculator: ProcessorCalculator, val onResult: (List<String>) -> Unit) {
    val isLoading = AtomicBoolean(false)
    var lastResultTime = 0L
    /**
     * Defaults to 10. setPrecision stores any value, including zero or a negative one.
     */
    private var precision = 10

    fun getPrecision() = precision

    fun setPrecision(precision: Int) {
        this.precision = precision
    }
}
