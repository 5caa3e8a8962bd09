/*
 * Holds a URL value and its list of targets, serializable with kotlinx and Java serialization.
 */
package at.mobility.routing.data.api

import kotlinx.serialization.Serializable

@Serializable
data class UrlJson(
    val value: String,
    val target: List<String>,
) : java.io.Serializable
