package app.actions

/** The accessory of an action row under the package the rental ticket detail names it from. */
typealias ActionIndicator = action.ActionIndicator

/** The button styles under the package the rental ticket detail names them from. */
typealias ButtonStyle = action.ButtonStyle
