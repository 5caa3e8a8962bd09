package at.mobility.ui.widget

/** The three-line sheet header (heading, label, subline, image and action slot) is the station detail header view. */
typealias ThreeLineSheetHeader = app.departures.IconListItemView
