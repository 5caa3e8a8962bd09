@file:JvmName("MapConnectionForms")

package app.map.actions

import app.loading.ActionViewModel

/** The Kotlin form of MapActionsKt.buildMapActions: a lazily built connection configured by [build]. */
@Suppress("UNCHECKED_CAST")
fun ActionViewModel.buildMapConnection(
    gestures: Boolean = false,
    rotation: Boolean = false,
    zoom: Boolean = false,
    build: MapConfigBuilder.() -> Unit
): Lazy<MapConnection> = MapActionsKt.buildMapActions(this, gestures, rotation, zoom) { (it as MapConfigBuilder).build() } as Lazy<MapConnection>
