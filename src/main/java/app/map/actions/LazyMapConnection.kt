@file:JvmName("LazyMapConnection")

package app.map.actions

import app.loading.ActionViewModel
import app.map.polyline.BaseMapViewModel
import at.mobility.ui.widget.ProviderChipsContainer.ProviderChip
import io.reactivex.Observable

/** What a screen's map connection is built from: its data, its filter chips and its actions. */
class MapConnectionSpec internal constructor(private val config: MapConfigBuilder) {
    internal var chips: Observable<List<ProviderChip>>? = null

    fun mapProvider(provider: BaseMapViewModel) = config.setDataProvider(provider)

    /** The filter chips over the map. */
    fun chips(chips: Observable<List<ProviderChip>>) {
        this.chips = chips
    }

    fun onChipClick(handler: (String) -> Unit) = config.setChipSelectedHandler(handler)

    fun actions(build: MapActionsBuilder.() -> Unit) = config.setActionsBuilder { it.build() }
}

/**
 * The screen's map connection, built on first use ([MapActionsKt.buildMapActions]); [gestures]
 * enables gestures, rotation and zoom. The filter chips are kept on the connection's providerChips.
 */
fun ActionViewModel.lazyMapConnection(gestures: Boolean, build: MapConnectionSpec.() -> Unit): Lazy<MapConnection> = lazy {
    var chips: Observable<List<ProviderChip>>? = null
    val connection = buildMapConnection(gestures, gestures, gestures) {
        chips = MapConnectionSpec(this).apply(build).chips
    }.value
    connection.providerChips = chips
    connection
}
