package sheet

import at.mobility.totalbs.SheetHost

/**
 * What a [SheetStep]'s Compose screen holds of the map sheet that shows it: the host whose stack of
 * sheets it sits on.
 */
class MapSheetState(val host: SheetHost?) {
    /** Closes the step's sheet and shows the one below it. */
    fun dismiss() {
        host?.closeSheet()
    }
}
