/*
 * Mapper that ignores its item and always returns null.
 */
package app.quicklinks3

object NullKeyMapper : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
