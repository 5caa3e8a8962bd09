@file:JvmName("BlipMapConnection")

package app.map

import app.loading.LoadableViewState
import app.map.actions.MapActionsBuilder
import app.map.actions.MapConfigBuilder
import app.map.actions.MapConnection
import app.map.actions.buildMapConnection as buildConfiguredConnection
import app.map.camera.BoundingBoxCameraUpdate
import app.map.camera.MapUtils
import app.map.camera.ZoomingReference
import app.map.marker.Marker
import app.nearby.NearbyBlipsPresenter

/**
 * The blip sheet's map connection, built on first use: it shows the presenter's [NearbyBlipsPresenter.mapConfig];
 * [interactive] turns gestures, rotation and zoom on.
 */
fun NearbyBlipsPresenter.buildMapConnection(interactive: Boolean = false, build: BlipMapConnectionBuilder.() -> Unit): Lazy<MapConnection> {
    lateinit var connection: MapConnection
    val built = buildConfiguredConnection(interactive, interactive, interactive) {
        setDataProvider(mapConfig)
        BlipMapConnectionBuilder(this@buildMapConnection, this) { connection }.build()
    }
    return lazy { built.value.also { connection = it } }
}

/** What [buildMapConnection] configures: the loading the map shows and its action buttons. */
class BlipMapConnectionBuilder internal constructor(
    private val presenter: NearbyBlipsPresenter,
    private val config: MapConfigBuilder,
    private val connection: () -> MapConnection,
) {

    /** The map shows [indicator]'s loading while it loads. */
    fun attach(indicator: LoadableViewState) {
        val provider = presenter.mapConfig
        presenter.disposables.add(indicator.loadingFlags.subscribe { provider.onLoadingChanged(it as Boolean) })
    }

    /** The action buttons, added on each rebuild of the map's actions. */
    fun mapActions(build: BlipMapActions.() -> Unit) =
        config.setActionsBuilder { BlipMapActions(it, presenter, connection).build() }
}

/** The blip sheet map's action buttons. */
class BlipMapActions internal constructor(
    private val builder: MapActionsBuilder,
    private val presenter: NearbyBlipsPresenter,
    private val connection: () -> MapConnection,
) {

    /** The show-all button: a tap zooms the map to fit every marker it shows. */
    fun zoomToFit() = builder.addRecenter {
        val markers = presenter.mapConfig.mapStateSubject.value?.markers?.values.orEmpty()
        val bounds = MapUtils.boundsOfCoordinates(markers.filterIsInstance<Marker>().map { it.coordinate })
        if (bounds != null) {
            connection().sendCommand(BoundingBoxCameraUpdate(bounds, ZoomingReference.VIEW_PORT))
        }
    }
}
