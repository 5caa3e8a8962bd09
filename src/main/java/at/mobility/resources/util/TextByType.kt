/*
 * Serializable pair of optional plain and markdown text; missing fields decode as null.
 */
package at.mobility.resources.util

import kotlinx.serialization.Serializable

@Serializable
internal data class TextByType(
    val text: String? = null,
    val markdown: String? = null
)
