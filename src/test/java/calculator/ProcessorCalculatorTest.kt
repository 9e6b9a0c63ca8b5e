/*
 * Tests ProcessorCalculator's answer cache: the first callback hears the cached answer or null,
 * and the other two put results in a queue. A repeat of 2/3 is answered from the cache until
 * setPrecision changes the precision.
 */
package calculator

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class ProcessorCalculatorTest {
    private val known = ArrayList<List<String>?>()
    private val answers = LinkedBlockingQueue<Any>()
    private val processor = ProcessorCalculator({ known.add(it) }, { answers.put(it) }, { answers.put(it) })

    private fun calculate(input: String): Any {
        processor.calculate(input)
        // Waits up to 5 seconds for the worker's answer; if none arrives, the !! fails the test.
        return answers.poll(5, TimeUnit.SECONDS)!!
    }

    @Test
    fun aRepeatedInputIsAnsweredAtOnceUntilThePrecisionChanges() {
        processor.calculator.setPrecision(2)
        assertEquals(listOf("0.67", "2/3"), calculate("2/3"))
        assertEquals(null, known.last())
        processor.calculate("2/3")
        assertEquals(listOf("0.67", "2/3"), known.last())
        processor.calculator.setPrecision(4)
        assertEquals(listOf("0.6667", "2/3"), calculate("2/3"))
        assertEquals(null, known.last())
    }
}
