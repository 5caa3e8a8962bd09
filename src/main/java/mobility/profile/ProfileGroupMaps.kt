@file:JvmName("ProfileGroupMapsExt")

package mobility.profile

/** The extension forms of [ProfileGroupMapsKt]'s helpers, as their Kotlin callers name them. */
val Map<String, MobilityProfileGroup>.groups: Map<String, MobilityProfileGroup>
    @Suppress("UNCHECKED_CAST")
    get() = ProfileGroupMapsKt.normalizeGroups(this) as Map<String, MobilityProfileGroup>

@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V>.replaceValue(key: K, transform: (V) -> V): Map<K, V> =
    ProfileGroupMapsKt.replaceValue(this, key, transform as (Any?) -> Any?) as Map<K, V>
