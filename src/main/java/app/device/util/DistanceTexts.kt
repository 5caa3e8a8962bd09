@file:JvmName("DistanceTexts")

package app.device.util

import app.model.Coordinate

/** Kotlin form of [DistanceTextKt.formatDistanceBetween]. */
fun formatDistanceBetween(from: Coordinate?, to: Coordinate?, fallback: String = ""): String =
    DistanceTextKt.formatDistanceBetween(from, to, fallback)
