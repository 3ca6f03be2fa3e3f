/*
 * Each method forwards to the random property, which subclasses supply.
 */
package random

/**
 * A RandomSource drawing from a java.util.Random.
 */
public abstract class PlatformRandom : RandomSource() {
    public abstract val random: java.util.Random

    /** The upper bitCount bits of a random int; 0 when bitCount is 0. */
    override fun nextBits(bitCount: Int): Int = (random.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextRawInt(): Int = random.nextInt()

    override fun nextIntBelow(until: Int): Int = random.nextInt(until)

    override fun nextRawLong(): Long = random.nextLong()
}
