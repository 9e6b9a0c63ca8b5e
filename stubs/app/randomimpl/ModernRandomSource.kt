// Stand-in for the Kotlin runtime's newer-platform random source (renamed): the current thread's ThreadLocalRandom.
package app.randomimpl

import app.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ModernRandomSource : RandomSource() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
