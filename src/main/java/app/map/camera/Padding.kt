package app.map.camera

/**
 * Map padding in pixels, one value for each edge.
 */
data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    /**
     * One padding for all four sides, for camera updates that take a single value: the largest
     * edge, so that nothing fitted into the bounds lies under a padded edge.
     */
    val value: Int
        get() = maxOf(left, top, right, bottom)
}
