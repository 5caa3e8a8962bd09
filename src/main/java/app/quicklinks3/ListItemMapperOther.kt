/*
 * Maps the list element at an index through mapper; out-of-range indices throw.
 */
package app.quicklinks3

class ListItemMapperOther(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = mapper(items[i])
}
