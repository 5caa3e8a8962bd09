package app.util

/** The rental ticket detail's name for the user location its blip presenter base takes. */
typealias UserLocationProvider = util.UserLocationProvider
