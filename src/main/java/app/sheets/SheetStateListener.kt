package app.sheets

import at.mobility.totalbs.SheetState

/**
 * A sheet that follows its own drag under the names the line detail screen implements: the
 * animation offset is its progress, a logical state change its station change.
 */
interface SheetStateListener : sheet.SheetStateListener {
    fun onSheetProgress(progress: Float)

    fun onStationChanged(old: SheetState, new: SheetState, slideOffset: Int)

    override fun onAnimationOffset(offset: Float) = onSheetProgress(offset)

    override fun onStateChanged(old: SheetState, new: SheetState, bottomOffset: Int) = onStationChanged(old, new, bottomOffset)
}
