package app.departures

/** The station detail sheet's header is the header view over StationDetailHeaderBinding. */
typealias StationDetailSheetHeader = IconListItemView
