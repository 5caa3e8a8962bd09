/*
 * A fixed-capacity last-in-first-out pool of arbitrary objects for the AndroidX Pools.Pool
 * contract: release pushes onto an array stack, acquire pops the most recently released instance,
 * and an identity check stops one object being stored twice.
 */
package app.pool

open class ObjectPool(maxSize: Int) : androidx.core.util.Pools.Pool<Any> {
    private val items: Array<Any?>
    private var size = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    override fun release(instance: Any): Boolean {
        // contains scans every stored slot by identity, so each release costs time linear in the
        // pool's size.
        if (contains(instance)) throw IllegalStateException("Already in the pool!")
        if (this.size < items.size) {
            items[size] = instance
            this.size++
            return true
        } else {
            // When the pool is full the instance is not kept, and false tells the caller to drop
            // it.
            return false
        }
    }
    override fun acquire(): Any? {
        if (size > 0) {
            val size = --this.size
            val element = items[size]
            // Clears the vacated slot so the pool keeps no reference to an object it has handed
            // out.
            items[size] = null
            return element
        }
        return null
    }

    fun contains(instance: Any?): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
