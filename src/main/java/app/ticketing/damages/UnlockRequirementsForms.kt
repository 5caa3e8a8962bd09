@file:JvmName("UnlockRequirementsForms")

package app.ticketing.damages

import app.device.util.LocationRepository
import app.ui.result.PermissionFlow

// The names the unlock requirements screen calls its presenter and contracts by.

/** The presenter's source of the user's location. */
val DamagesPresenter.locationRepository: LocationRepository
    get() = userLocationProvider

/** Registers the location permission and settings contracts, the location taken from [provider]. */
fun PermissionFlow.provide(provider: () -> LocationRepository) = registerLocationFlow(provider)
