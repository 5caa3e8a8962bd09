@file:JvmName("UserLocationMapConnection")

package app.map.actions

import app.loading.ActionViewModel

/**
 * A connection configured by [build]; [withUserLocation] also lets the user's location move the
 * map (gestures on, no rotation or zoom buttons).
 */
fun ActionViewModel.buildMapConnection(
    withUserLocation: Boolean,
    build: MapConfigBuilder.() -> Unit
): Lazy<MapConnection> = buildMapConnection(gestures = withUserLocation, build = build)
