/*
 * Base for random generators. Subclasses supply int, bit and raw long draws, and nextLong turns
 * them into a uniform value in [from, until). The companion object builds one DefaultRandom and
 * picks the platform RandomSource once, based on VersionHolder.version.
 */
package app.random

import app.platform.VersionHolder
import app.randomimpl.ModernRandomSource

internal abstract class AbstractRandom {

    abstract fun nextInt(): Int

    abstract fun nextBits(bits: Int): Int

    abstract fun nextRawLong(): Long

    open fun nextLong(from: Long, until: Long): Long {
        if (until <= from) {
            throw IllegalArgumentException("Random range is empty: [$from, $until).")
        }

        val n = until - from

        return if (n > 0) {
            val rnd: Long
            // A single set bit means only log2(n) random bits are needed and no retry happens; for
            // n = 8, -n and n is 8.
            if ((-n and n) == n) { // n is power of 2
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()
                // A zero low word means n is 2^32 or larger. Otherwise n is at most 2^31, and 31
                // minus the leading zeros of nLow equals log2(n), so n = 8 asks nextBits for 3
                // bits.
                rnd = when (nLow) {
                    0 -> {
                        when (nHigh) {
                            1 -> nextInt().toLong() and 0xffffffffL
                            else -> {
                                // high part from nextBits, low 32 bits from nextInt
                                val highBits = nextBits(31 - Integer.numberOfLeadingZeros(nHigh))
                                val lowBits = nextInt()
                                (highBits.toLong() shl 32) + (lowBits.toLong() and 0xffffffffL)
                            }
                        }
                    }
                    else -> nextBits(31 - Integer.numberOfLeadingZeros(nLow)).toLong() and 0xffffffffL
                }
            } else {
                // Reject values near Long.MAX_VALUE so the modulo result stays uniform
                var r: Long
                var q: Long
                do {
                    // r is a nonnegative 63-bit value. The loop retries when r lies in the last
                    // partial block of size n, which is where n - 1 + (r - q) overflows negative.
                    r = nextRawLong() ushr 1
                    q = r % n
                } while (n - 1 + (r - q) < 0L)
                rnd = q
            }
            from + rnd
        } else {
            // The range size overflows Long: sample until the value falls inside it
            var value: Long
            // For example, from = Long.MIN_VALUE and until = 1 make n negative, so each raw draw
            // is kept only if it lies inside the range.
            do {
                value = nextRawLong()
            } while (value < from || value >= until)

            value
        }
    }

    companion object {
        @JvmField
        val defaultRandom = DefaultRandom()

        @JvmField
        val platformSource: RandomSource = run {
            val version = VersionHolder.version
            // A null version selects ModernRandomSource; only a known version below 34 uses
            // RandomStorageSource.
            if (version != null && version < 34) RandomStorageSource() else ModernRandomSource()
        }
    }

}
