/*
 * Supplies its Random from a RandomThreadLocal store, cast on every read.
 */
package app.random

import app.storage.RandomThreadLocal
import java.util.Random

internal class RandomStorageSource : RandomSource() {

    private val randomStorage = RandomThreadLocal(8)

    override val random: Random
        get() = randomStorage.get() as Random

}
