@file:JvmName("StaleTracking")

package app.staleness

import app.ui.models.LocationPermissions

/** Kotlin form of [StaleTrackActions.registerStaleTrackActions]. */
fun LocationPermissions.registerStaleTrackActions(track: (String) -> Unit, removeAction: () -> Unit) =
    StaleTrackActions.registerStaleTrackActions(this, track, removeAction)
