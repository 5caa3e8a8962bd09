package app.loading

/** [app.network.Refreshable] under the package the rental ticket detail names it from. */
typealias Refreshable = app.network.Refreshable
