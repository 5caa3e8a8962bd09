package app.map.camera

/**
 * Map padding in pixels, one value for each edge.
 */
data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int)
