package at.mobility.ui.widget

/** The two-line sheet header (title, subtitle and image) is the sheet header view; its subline is the subtitle. */
typealias TwoLineSheetHeader = app.departures.IconListItemView
