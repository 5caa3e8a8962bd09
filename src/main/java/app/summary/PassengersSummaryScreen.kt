package app.summary

/** The summary whose passengers the passenger steps open with (its passengersInfo): the flow's summary screen. */
typealias PassengersSummaryScreen = app.ticketing.screens.SummaryScreen
