package app.util

/** The map with the entry for [key] replaced by [update] of it; a map without [key] is returned as it is. */
fun <K, V> updateEntry(map: Map<K, V>, key: K, update: (V) -> V): Map<K, V> {
    val value = map[key] ?: return map
    return map + (key to update(value))
}
