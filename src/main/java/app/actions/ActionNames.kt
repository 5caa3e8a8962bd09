package app.actions

/** The accessory of an action row under the package the rental ticket detail names it from. */
typealias ActionIndicator = action.ActionIndicator
