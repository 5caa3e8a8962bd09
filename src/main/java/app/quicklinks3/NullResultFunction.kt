/*
 * Function that ignores its argument and always returns null.
 */
package app.quicklinks3

object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(p0: Any?): Nothing? = null
}
