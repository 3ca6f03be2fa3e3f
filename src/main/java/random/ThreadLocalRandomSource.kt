/*
 * Supplies PlatformRandom with the java.util.Random that RandomThreadLocal returns each time it is
 * read.
 */
package random

import java.util.Random

public class ThreadLocalRandomSource : PlatformRandom() {
    internal val threadLocal = RandomThreadLocal()

    override val random: Random
        get() = threadLocal.get()
}
