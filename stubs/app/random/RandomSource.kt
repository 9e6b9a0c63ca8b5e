// Stand-in for the Kotlin runtime's platform random base (renamed): a source that hands out a java.util.Random.
package app.random

import java.util.Random

abstract class RandomSource {
    abstract val random: Random
}
