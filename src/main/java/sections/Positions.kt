package sections

/** A list's items each with its position in the list (whether it is the last one). */
class ItemPosition(val index: Int, val isLast: Boolean)

fun <T> List<T>.withPositions(): List<Pair<T, ItemPosition>> = mapIndexed { i, item -> item to ItemPosition(i, i == lastIndex) }
