/*
 * Defines a random source built on four primitive draws and derives nextLong over the half-open
 * range [from, until) from them. The companion Default is itself a RandomSource that forwards
 * every call, nextLong included, to a platform-supplied instance. Default also keeps a single
 * identity across Java serialization.
 */
package random

import platform.Platform
import java.io.Serializable

public abstract class RandomSource {

    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextRawInt(): Int

    public abstract fun nextIntBelow(until: Int): Int

    public abstract fun nextRawLong(): Long

    public open fun nextLong(from: Long, until: Long): Long {
        NumberUtils.checkRangeBounds(from, until)

        val n = until - from

        // A positive n is the range width. A non-positive n means until - from overflowed, and
        // that case falls through to the loop below.
        if (n > 0) {
            val rnd = when {
                // A power of two has a single set bit, so the needed bits can be taken directly
                // with no rejection step.
                n and -n == n -> {
                    val nLow = n.toInt()
                    val nHigh = (n ushr 32).toInt()
                    when {
                        nLow != 0 -> nextBits(NumberUtils.fastLog2(nLow)).toLong() and 0xFFFFFFFFL
                        // nHigh == 1 means n is exactly 2^32, so one full int, read as unsigned,
                        // covers the range.
                        nHigh == 1 -> nextRawInt().toLong() and 0xFFFFFFFFL
                        else -> {
                            (nextBits(NumberUtils.fastLog2(nHigh)).toLong() shl 32) + (nextRawInt().toLong() and 0xFFFFFFFFL)
                        }
                    }
                }
                else -> {
                    var bits: Long
                    var value: Long
                    do {
                        // Shifting right by one gives a non-negative 63-bit value, so % n stays
                        // non-negative.
                        bits = nextRawLong() ushr 1
                        value = bits % n
                    } while (bits - value + (n - 1) < 0L)
                    value
                }
            }
            return from + rnd
        }

        // When the range is wider than Long.MAX_VALUE, raw longs are drawn until one lands in
        // [from, until).
        while (true) {
            val rnd = nextRawLong()
            if (from <= rnd && rnd < until) return rnd
        }
    }

    public companion object Default : RandomSource(), Serializable {
        /**
         * Platform-provided instance that every call of this companion is delegated to.
         */
        internal val platformDefault: RandomSource = Platform.implementations.defaultRandom()

        public override fun nextBits(bitCount: Int): Int = platformDefault.nextBits(bitCount)

        public override fun nextRawInt(): Int = platformDefault.nextRawInt()

        public override fun nextIntBelow(until: Int): Int = platformDefault.nextIntBelow(until)

        public override fun nextRawLong(): Long = platformDefault.nextRawLong()

        public override fun nextLong(from: Long, until: Long): Long = platformDefault.nextLong(from, until)

        private fun writeReplace(): Any = SerializedDefault

        private object SerializedDefault : Serializable {
            private fun readResolve(): Any = Default
        }
    }
}
