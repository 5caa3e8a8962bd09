package app.model

import kotlinx.serialization.Serializable

/**
 * Wire form of ZoomLevelMapping: each range is a list of two zoom levels, or absent.
 */
@Serializable
class ZoomLevelMappingSurrogate(val dot: List<Int>? = null, val marker: List<Int>? = null)
