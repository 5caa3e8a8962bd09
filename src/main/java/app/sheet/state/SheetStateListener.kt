package app.sheet.state

import at.mobility.totalbs.SheetState

/**
 * The sheet listener under the names the route details sheet implements: [onSheetStateChanged] is
 * told of each state change, [onSlide] of each animation offset (0 collapsed, 1 expanded).
 */
interface SheetStateListener : sheet.SheetStateListener {
    fun onSheetStateChanged(old: SheetState, new: SheetState, top: Int)

    fun onSlide(alpha: Float) {}

    override fun onStateChanged(old: SheetState, new: SheetState, bottomOffset: Int) = onSheetStateChanged(old, new, bottomOffset)

    override fun onAnimationOffset(offset: Float) = onSlide(offset)
}
