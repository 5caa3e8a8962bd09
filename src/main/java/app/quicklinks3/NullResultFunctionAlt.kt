/*
 * Function that ignores its argument and always returns null.
 */
package app.quicklinks3

object NullResultFunctionAlt : (Any?) -> Nothing? {
    override fun invoke(p0: Any?): Nothing? = null
}
