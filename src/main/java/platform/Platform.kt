/*
 * One shared Implementations instance, reachable from Java as a static field; its defaultRandom
 * returns a new ThreadLocalRandomSource on every call.
 */
package platform

import random.RandomSource
import random.ThreadLocalRandomSource

/**
 * What this platform provides to the portable code.
 */
object Platform {
    @JvmField
    val implementations: Implementations = Implementations()

    open class Implementations {
        /** The random source behind RandomSource.Default: one java.util.Random per thread. */
        open fun defaultRandom(): RandomSource = ThreadLocalRandomSource()
    }
}
