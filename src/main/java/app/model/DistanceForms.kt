@file:JvmName("DistanceForms")

package app.model

/** The distance between [from] and [to] in whole metres, or null when either is unknown. */
fun distance(from: Coordinate?, to: Coordinate?): Int? =
    if (from == null || to == null) null else distanceBetween(from, to)
