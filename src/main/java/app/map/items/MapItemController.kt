/*
 * Keeps the Google map's markers and shape overlays in step with successive MapData states, and
 * turns map gestures into calls on the OverlayListener. Callers push whole states into
 * diffSubject, where scan pairs each one with the previous state as a StateDiff. applyState then
 * adds, rebuilds or removes markers and overlays. Native markers are kept in markers and overlays
 * in routeItems, both keyed by diffing id so that later diffs can find them. The click and camera
 * callbacks read mapState, the last applied state.
 */
package app.map.items

import android.graphics.Bitmap
import app.area.MapData
import app.device.util.mainThreadWithFallback
import app.ticketing.MarkerBitmapFactory
import app.map.marker.BubbleMarker
import app.map.marker.DotMarker
import app.map.marker.ImageMarker
import app.map.marker.MapItemId
import app.map.marker.PickupMarker
import app.map.marker.RegionMarker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.google.maps.android.collections.MarkerManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import fennelia.GeoJsonCollection
import fennelia.MapShape
import fennelia.PolyLine
import com.google.maps.android.collections.GroundOverlayManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager
import app.map.items.OverlayRegistry.registry

class MapItemController(
    private val googleMap: GoogleMap,
    private val mapHandler: OverlayListener
) {

    /**
     * These four managers are handed together to each overlay's attach; polyItems also supplies
     * the collection that holds the markers.
     */
    private val polyItems = MarkerManager(googleMap)
    private val polygonItems = GroundOverlayManager(googleMap)
    private val circleItems = PolygonManager(googleMap)
    private val groundOverlayItems = PolylineManager(googleMap)
    /**
     * The last state applied by applyState; the click handlers look up markers and the highlight
     * here, not in the newest pushed state.
     */
    private var mapState = MapData()
    /**
     * Keyed by each marker's diffingId, so a marker that is changed or deleted later can be found
     * and removed from the map.
     */
    private val markers = mutableMapOf<Any, GoogleMarker>()
    private val routeItems = mutableMapOf<Any, Overlay>()

    /**
     * As a BehaviorSubject it keeps the latest state; each value pushed is a complete MapData, not
     * a delta.
     */
    val diffSubject = BehaviorSubject.create<MapData>()
    val disposables = CompositeDisposable()

    private val markerClick = GoogleMap.OnMarkerClickListener { marker ->
        onMarkerClick(marker)
    }

    /**
     * Each marker is added through this collection, so taps on them reach onMarkerClick.
     */
    private val itemClickListener = polyItems.newCollection().also {
        it.setOnMarkerClickListener(markerClick)
    }

    init {
        googleMap.setOnCameraMoveStartedListener { reason ->
            onCameraMoveReason(reason)
        }
        googleMap.setOnMapClickListener { latLng ->
            onMapClick(latLng)
        }
        googleMap.setOnPoiClickListener { poi ->
            onPoiClick(poi)
        }

        //Rx
        diffSubject
            .observeOn(Schedulers.computation())
            .scan(StateDiff(MapData(), MapData())) { previous, newState ->
                StateDiff(previous.newState, newState)
            }
            .mainThreadWithFallback()
            .subscribe { diff ->
                applyState(diff)
            }.addTo(disposables)
    }

    private fun onMarkerClick(marker: GoogleMarker): Boolean {
        mapHandler.clear()
        // The tag is set to the marker's id in addOrUpdateMarkers, so this cast relies on every
        // marker coming from there.
        val id = (marker.tag as MapItemId)

        (mapState.markers[id] as? app.map.marker.Marker)?.let { mapItem ->
            if (mapState.highlight?.id?.id == mapItem.id.id) {
                mapHandler.onRemoved(mapItem)
            } else {
                mapHandler.onAdded(mapItem)
            }
        }

        // Returning true consumes the click, so the map's default marker handling does not run.
        return true
    }

    private fun onCameraMoveReason(reason: Int) {
        // Only a user gesture shows the listener's content; a camera move started by the app or an
        // animation hides it.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            mapHandler.clear()
            mapHandler.setVisible(true)
        } else {
            mapHandler.setVisible(false)
        }
    }

    private fun onMapClick(latLng: LatLng) {
        mapHandler.clear()
        // A tap on empty map drops the current highlight, if there is one.
        mapState.highlight?.also {
            mapHandler.onRemoved(it)
        }
    }

    private fun onPoiClick(poi: PointOfInterest) {
        mapHandler.clear()
    }

    private fun applyState(stateDiff: StateDiff) {
        // Stored first so that clicks handled after this point see the new state.
        mapState = stateDiff.newState

        addOrUpdateMarkers(stateDiff.markerDiff.added as List<app.map.marker.Marker>)
        syncMarkers(stateDiff.markerDiff.changed as List<app.map.marker.Marker>)
        removeMarkers(stateDiff.markerDiff.deleted as List<app.map.marker.Marker>)

        addOverlays(stateDiff.routeDiff.added as List<MapShape>)
        updateOverlays(stateDiff.routeDiff.changed as List<MapShape>)
        removeOverlays(stateDiff.routeDiff.deleted as List<MapShape>)
    }

    private fun addOrUpdateMarkers(markerList: List<app.map.marker.Marker>) {
        markerList.forEach {

            val markerOptions = when (it) {
                is BubbleMarker -> {
                    buildPinOptions(it)
                }
                is DotMarker -> {
                    buildIconOptions(it)
                }
                is ImageMarker -> {
                    buildAnchoredOptions(it)
                }
                is RegionMarker -> {
                    buildBadgeOptions(it)
                }
                is PickupMarker -> {
                    buildDotOptions(it)
                }
            }

            // MarkerOptions.position changes the same builder, so its return value is not needed.
            markerOptions
                .position(LatLng(it.coordinate.latitude, it.coordinate.longitude))

            itemClickListener.addMarker(markerOptions).apply {
                // The id stored as the tag is what onMarkerClick reads back.
                tag = it.id
                title = it.accessibilityTag
                zIndex = it.zIndex
            }.also { marker ->
                markers[it.diffingId] = marker
            }
        }
    }

    private fun syncMarkers(markerList: List<app.map.marker.Marker>) {
        // A changed marker is rebuilt rather than edited in place, so its icon, anchor, position,
        // title and z-index all come from the new data.
        removeMarkers(markerList)
        addOrUpdateMarkers(markerList)
    }

    private fun removeMarkers(markerList: List<app.map.marker.Marker>) {
        markerList.forEach {
            // An id with no native marker is ignored.
            markers.remove(it.diffingId)?.remove()
        }
    }

    private fun addOverlays(routeList: List<MapShape>) {
        routeList.forEach {
            addOverlay(it)
        }
    }

    private fun updateOverlays(routeList: List<MapShape>) {
        if (routeList.isEmpty()) return
        routeList.forEach {
            // GeoJSON collections are updated in place, but only if an overlay already exists
            // under their id; every other shape is detached and built again.
            when (it) {
                is GeoJsonCollection -> {
                    (routeItems[it.diffingId()] as? GeoJsonOverlay)?.updateData(it)
                }
                else -> {
                    routeItems.remove(it.diffingId())?.detach()
                    addOverlay(it)
                }
            }
        }
    }

    private fun removeOverlays(routeList: List<MapShape>) {
        routeList.forEach {
            routeItems.remove(it.diffingId())?.detach()
        }
    }

    private fun addOverlay(mapObject: MapShape) {
        // The when yields the overlay to attach, so it has to cover every MapShape type.
        val overlay = when (mapObject) {
            is PolyLine -> {
                PolylineOverlay(mapObject)
            }
            is GeoJsonCollection -> {
                GeoJsonOverlay(mapObject)
            }
        }
        // The callback clears the listener when the overlay reports an interaction.
        overlay.attach(googleMap, polyItems, polygonItems, circleItems, groundOverlayItems) {
            mapHandler.clear()
        }
        routeItems[mapObject.diffingId()] = overlay
    }

    /**
     * With no anchor set, the image's bottom centre sits on the coordinate.
     */
    private fun buildPinOptions(pinMarker: BubbleMarker): MarkerOptions =
        MarkerOptions().icon(pinMarker.image.bitmap.bitmapDescriptor)

    /**
     * A fresh dot bitmap is drawn each time from color, size and circle color; anchor (0.5, 0.5)
     * centres it on the coordinate.
     */
    private fun buildIconOptions(iconMarker: DotMarker): MarkerOptions =
        MarkerOptions().icon(
            MarkerBitmapFactory.Companion.createDotMarker(iconMarker.color, iconMarker.size, iconMarker.circleColor).bitmapDescriptor
        ).anchor(0.5f,0.5f)

    private fun buildAnchoredOptions(anchoredMarker: ImageMarker): MarkerOptions =
        MarkerOptions().icon(anchoredMarker.image.bitmap.bitmapDescriptor)
            .anchor(anchoredMarker.anchor.first, anchoredMarker.anchor.second)

    private fun buildDotOptions(anchoredMarker: PickupMarker): MarkerOptions =
        MarkerOptions().icon(anchoredMarker.image.bitmap.bitmapDescriptor).anchor(0.5f, 0.5f)

    private fun buildBadgeOptions(badgeMarker: RegionMarker): MarkerOptions =
        MarkerOptions().icon(badgeMarker.image.bitmap.bitmapDescriptor).anchor(0.5f, 0.5f)

    private val Bitmap.bitmapDescriptor: BitmapDescriptor
        get() {
            // Descriptors are cached in the shared registry per Bitmap key, so a bitmap that is
            // reused gets the same descriptor.
            return registry.getOrPut(this) { BitmapDescriptorFactory.fromBitmap(this) }
        }

}
