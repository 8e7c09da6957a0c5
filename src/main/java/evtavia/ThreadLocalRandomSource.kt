/*
 * Adapts Kotlin's Random to ThreadLocalRandom by fetching ThreadLocalRandom.current() on every
 * call, so one instance shared across threads draws from each caller's own generator.
 */
package evtavia

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Random source backed by the calling thread's [ThreadLocalRandom].
 */
internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    /**
     * Also resolved per access, so base-class methods that go through impl stay on the calling
     * thread's generator.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
}
