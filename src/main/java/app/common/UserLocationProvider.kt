package app.common

import app.device.util.LocationRepository

/** The device location as the nearby screen reads it: the app's location repository. */
typealias UserLocationProvider = LocationRepository
