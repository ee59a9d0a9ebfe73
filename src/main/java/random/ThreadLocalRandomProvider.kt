/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom, so each thread uses its own
 * generator.
 */
package random

import randomcore.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    /**
     * 使用 ThreadLocalRandom.current() 生成 [a, b) 区间内的随机数
     */
    override fun nextInt(a: Int, b: Int): Int {
        return ThreadLocalRandom.current().nextInt(a, b)
    }

    override fun random(): Random {
        // The returned generator belongs to the thread that calls this method.
        return ThreadLocalRandom.current()
    }
}
