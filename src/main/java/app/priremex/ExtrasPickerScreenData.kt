package app.priremex

/** The extras picker's data (the bikes and pets taken, the options allowed), as the passenger steps name it. */
typealias ExtrasPickerScreenData = at.mobility.ticketing_flow.subflows.extrasPicker.ExtrasPickerData
