package app.sheet

import at.mobility.totalbs.SheetState

/**
 * The sheet listener under the names the filter sheet implements: [onTotalBsChanged] is told of
 * each state change, [onSheetProgress] of each animation offset.
 */
interface SheetStateListener : sheet.SheetStateListener {
    fun onTotalBsChanged(old: SheetState, new: SheetState, le: Int)

    fun onSheetProgress(progress: Float)

    override fun onStateChanged(old: SheetState, new: SheetState, bottomOffset: Int) = onTotalBsChanged(old, new, bottomOffset)

    override fun onAnimationOffset(offset: Float) = onSheetProgress(offset)
}
