package app.collections

import java.util.Collections

/** A read-only copy of this list, which later changes to the source do not reach. */
fun <T> List<T>.toImmutableList(): List<T> = Collections.unmodifiableList(ArrayList(this))
