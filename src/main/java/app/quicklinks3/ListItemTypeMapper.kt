/*
 * Turns a list index into a content type by applying mapper to that item.
 */
package app.quicklinks3

class ListItemTypeMapper(
    val mapper: (Any?) -> Any?,
    val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
