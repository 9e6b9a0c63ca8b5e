/*
 * Work runs in order on one shared daemon thread, and a generation counter decides what is stale:
 * every calculate first bumps it through cancel, the job keeps the value it saw, and a result or
 * error is delivered only while that value is current. A one-entry memo keyed by precision and
 * input answers a repeat call without queuing work.
 */
package calculator

import app.calculation.CalculationSession
import app.datastore.DispatchedFunction
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import net.objecthunter.exp4j.ExpressionBuilder
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.EmptyStackException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Evaluates math input with exp4j, rounded to the precision of [calculator], on a worker thread.
 * The answer is a list of lines: the value, then the input it answers. [calculate] hands
 * onKnownResult the answer it already has for the same input and precision (then nothing more
 * follows) or null, and the worker then hands the new answer to onResult, or to onError the
 * string id of what went wrong (R.string.invalid_input or R.string.failed_to_solve). A later
 * calculate or [cancel] drops an answer still being worked out. Callbacks run on the worker
 * thread, except onKnownResult, which runs on the caller's.
 */
class ProcessorCalculator(
    private val onKnownResult: (List<String>?) -> Unit,
    onResult: (List<String>) -> Unit,
    private val onError: (Int) -> Unit,
) {
    val calculator = CalculationSession(this, onResult)
    private val generation = AtomicInteger()
    @Volatile
    private var known: Pair<String, List<String>>? = null

    fun calculate(input: String) {
        cancel()
        val precision = calculator.getPrecision()
        // e.g. precision 4 and input 1/3 give the key "4 1/3", so a change of precision misses and
        // evaluates again.
        val key = "$precision $input"
        val knownLines = known?.takeIf { it.first == key }?.second
        onKnownResult(knownLines)
        if (knownLines != null) return
        val run = generation.get()
        worker.execute {
            val lines = try {
                listOf(evaluate(input, precision), input)
            } catch (e: IllegalArgumentException) {
                if (run == generation.get()) onError(R.string.invalid_input)
                return@execute
            } catch (e: RuntimeException) {
                if (run == generation.get()) onError(R.string.failed_to_solve)
                return@execute
            }
            // Stored even for a stale run, since the lines are still right for their key.
            known = key to lines
            if (run == generation.get()) DispatchedFunction(2, calculator, lines).invoke()
        }
    }

    fun cancel() {
        generation.incrementAndGet()
    }

    /** The value of [input] as plain decimal text; an input with no finite value fails. */
    private fun evaluate(input: String, precision: Int): String {
        // exp4j's parser runs out of operands on an unmatched ")": that input is malformed too.
        val expression = try {
            ExpressionBuilder(input).build()
        } catch (e: EmptyStackException) {
            throw IllegalArgumentException("Mismatched parentheses", e)
        }
        val value = expression.evaluate()
        if (value.isNaN() || value.isInfinite()) throw ArithmeticException("No finite value")
        // e.g. 1/3 at precision 4 gives 0.3333; 2.5000 strips to 2.5; 1000.0000 strips to 1E+3,
        // which toPlainString prints as 1000.
        return BigDecimal(value).setScale(precision, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    companion object {
        private val worker = Executors.newSingleThreadExecutor { Thread(it, "calculator").apply { isDaemon = true } }
    }
}
