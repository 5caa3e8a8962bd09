package at.mobility.locationsearch.ui

/** An event the location search UI raises to its [app.search.ui.LocationSearchListener]. */
interface LocationSearchEvent
