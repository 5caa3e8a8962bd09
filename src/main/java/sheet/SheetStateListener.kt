package sheet

import at.mobility.totalbs.SheetState

/**
 * A fragment above a [at.mobility.totalbs.SheetFragment] (or the sheet itself) that follows the sheet:
 * SheetFragment tells every one it finds when its view is created.
 */
interface SheetStateListener {
    /** The behaviour's slide offset with the sheet's half-expanded, collapsed and expanded tops. */
    fun onSlide(slideOffset: Float, mediumOffset: Float, miniOffset: Float, expandedOffset: Float) {}

    /** The offset that drives the sheet's own animation: 0 collapsed, 1 expanded. */
    fun onAnimationOffset(offset: Float) {}

    /** A change of the logical state, with the bottom offset of the new one. */
    fun onStateChanged(old: SheetState, new: SheetState, bottomOffset: Int) {}
}
