package app.map

/** The routing home's name for the map sheet state its step hands it. */
typealias MapSheetState = sheet.MapSheetState
