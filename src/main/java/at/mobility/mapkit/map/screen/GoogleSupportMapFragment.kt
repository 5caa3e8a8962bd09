/*
 * Hosts a Google map in a fragment and connects it to a LocationViewModel taken from the nearest
 * parent fragment or activity that implements ScreenProvider. When onMapAvailable receives the
 * GoogleMap, it styles the map and builds a MapItemController whose overlay callbacks pass marker
 * events to the view model's currentSessionState. It then subscribes to the padding, marker-scale,
 * location and command streams. Camera commands wait in the view model and reach the map only when
 * paired with a true map-ready flag, so requests made before the map exists are applied later.
 * onDestroyView clears every subscription and drops the map and marker references.
 */
package at.mobility.mapkit.map.screen

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.map.camera.CenterZoomCameraUpdate
import app.map.camera.CoordinateCameraRequest
import app.map.camera.CoordinateCameraUpdate
import app.map.camera.DebugBoundsOverlay
import app.map.camera.MapController
import app.map.camera.MapGeometry
import app.map.camera.MapListener
import app.map.camera.MapReadyObserver
import app.map.camera.MapUtils
import app.map.camera.MapViewport
import app.map.camera.Padding
import app.map.camera.ReferencedCameraUpdate
import app.map.camera.ZoomingReference
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import app.ticketing.DimensionUtils.dpToPx
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import app.map.items.MapItemController
import app.map.items.OverlayListener
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.map.polyline.BaseMapViewModel
import mapstyle.R as MapStyleR
import mapui.R
import app.map.marker.DotMarker
import app.map.marker.Marker
import app.model.BoundingBox2
import app.model.Coordinate
import app.prefs.AppPreferences
import app.device.util.mainThreadWithFallback
import timber.log.Timber
import app.location.viewmodel.HiltMapFragment
import app.location.viewmodel.LocationViewModel
import app.location.viewmodel.ScreenProvider

/**
 * Callers use it as a MapController, and MapReadyObserver hands it the map through onMapAvailable;
 * it must sit under a ScreenProvider or the first viewModel access throws.
 */
class GoogleSupportMapFragment : HiltMapFragment(), MapController, MapReadyObserver.MapReadyCallback {

    /**
     * Read once per map in onMapAvailable to switch the bounds debug overlay; the stored value is
     * cast to Boolean.
     */
    @Inject lateinit var keyValueDao: AppPreferences

    /**
     * Whether a map state has already been subscribed to.
     *
     * Further states are only applied when explicitly forced.
     */
    private var initialStateApplied = false

    /**
     * Stores the last known compass button offset value for repositioning purposes.
     *
     * - This property keeps track of the previously applied offset to ensure
     *   updates are only performed when necessary.
     * - Prevents redundant adjustments to the compass button's position.
     */
    private var lastCompassOffset = 0
    /**
     * Listener attached by moveTo, kept so the next call can remove it first and leave at most one
     * on the button.
     */
    private var compassLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Passed to applyCameraState in onViewCreated; while it is null that call does nothing.
     */
    private var pendingCameraState: BaseMapViewModel? = null
    /**
     * Lazy so the parent lookup waits until first use; before the fragment is attached there is
     * neither a parent fragment nor an activity, so findViewModelOwner would throw.
     */
    private val viewModelLazy = lazy { findViewModelOwner(this) }
    private val viewModel get() = viewModelLazy.value
    private var googleMap: GoogleMap? = null
    private var markerManager: MapItemController? = null
    private var mapReadyObserver: MapReadyObserver? = null
    /**
     * Starts false and turns true in onMapAvailable; the command pipeline ignores commands while
     * it is false.
     */
    private val mapReadySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val disposables = CompositeDisposable()
    /**
     * Padding stream handed out by getPaddingStore; being a BehaviorSubject, its latest value
     * reaches the map as soon as onMapAvailable subscribes.
     */
    private val googleMapSubject: BehaviorSubject<Padding> = BehaviorSubject.create()
    /**
     * Marker-scale map; each emission replaces viewModel.markerScales, which handle reads for
     * coordinate commands.
     */
    private val cameraSubject: BehaviorSubject<Map<*, *>> = BehaviorSubject.create()
    /**
     * Added on top of defaultPadding for viewport-referenced commands, visibility checks and debug
     * bounds.
     */
    var mapPadding: Padding = Padding(150, 150, 150, 150)
        private set

    override fun getPaddingStore(): BehaviorSubject<Padding> {
        return googleMapSubject
    }

    override fun getCenter(): LatLng? {
        return googleMap?.projection?.visibleRegion?.latLngBounds?.center
    }

    override fun getCameraState(): BehaviorSubject<Map<*, *>> {
        return cameraSubject
    }

    /**
     * A getter, so getPaddingOrDefault is called again on every read rather than cached.
     */
    val defaultPadding: Padding
        get() = getPaddingOrDefault()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any map exists; it only subscribes the view model to the state and sets
        // initialStateApplied.
        applyCameraState(pendingCameraState)

        // keep the my-location layer in sync while the view is started
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector below STARTED and restarts it on return;
            // until the map arrives googleMap is null, and handle later copies locationFlow.value
            // instead.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.locationFlow.collectLatest { enabled ->
                        googleMap?.isMyLocationEnabled = enabled
                    }
                }
            }
        }

        // Created per view; onDestroy removes its layout listener and drops the reference.
        mapReadyObserver = MapReadyObserver(this, this)
    }

    /**
     * The command goes to the view model and reaches the map only through the ready-gated pipeline
     * built in onMapAvailable, so it may take effect later.
     */
    override fun setCameraRequest(zoomCommand: ReferencedCameraUpdate) {
        viewModel.submitCommand(zoomCommand)
    }

    /**
     * Forced, so a new listener replaces an earlier one; a null listener changes nothing.
     */
    override fun setListener(listener: BaseMapViewModel?) {
        applyCameraState(listener, true)
    }

    override fun setMapListener(mapListener: MapListener?) {
        viewModel.currentSessionState = mapListener
    }

    /**
     * Example: first call with state A subscribes A; a later unforced call with B is ignored,
     * while setListener(B) subscribes B.
     */
    private fun applyCameraState(state: BaseMapViewModel?, force: Boolean = false) {
        if (state != null && (!initialStateApplied || force)) {
            viewModel.subscribeTo(state)
            initialStateApplied = true
        }
    }

    /**
     * Prefers the highlighted item when it is already inside the padded viewport; otherwise
     * centers on the given coordinate, and if that is null nothing is submitted.
     */
    override fun updateSelectedItemPosition(coordinate: Coordinate?) {

        // animate to given location
        val mapData = viewModel.locationSubject.value
        val highlight = mapData?.highlight?.coordinate
        if (highlight != null && isLocationVisible(highlight)) {
            viewModel.submitCommand(CoordinateCameraRequest(highlight))
        } else if (coordinate != null) {
            viewModel.submitCommand(CenterZoomCameraUpdate(coordinate))
        }
    }

    /**
     * Stores the map before building markers and emits ready before the command pipeline
     * subscribes, so the first command sees a usable map.
     */
    override fun onMapAvailable(googleMap: GoogleMap) {
        val debugInfo = MapUtils.buildDebugInfo(this, googleMap)
        if (debugInfo != null) {
            viewModel.headingSubject.onNext(debugInfo)
        }

        val debugEnabled = keyValueDao.showMapDebugUi.get() as Boolean
        val boundsDebug = DebugBoundsOverlay(debugEnabled)

        // apply default style
        val style = MapStyleOptions.loadRawResourceStyle(requireContext(), MapStyleR.raw.map_style)
        googleMap.setMapStyle(style)

        // set google map
        this.googleMap = googleMap

        // setup marker manager
        if (markerManager == null) {
            markerManager = MapItemController(googleMap, object : OverlayListener {
                override fun onAdded(annotation: Marker) {

                    // zoom to given zoom level
                    if (annotation.isClickable) {
                        if (annotation is DotMarker) {
                            val zoomLevel = googleMap.cameraPosition.zoom.toInt()
                            val currentRange = annotation.zoomLevelMapping?.marker
                            var resultedZoom = zoomLevel

                            // if current zoom is smaller min wanted level set to min zoom level
                            if (currentRange != null) {
                                // Clamps the truncated zoom into the marker's range. Example:
                                // range 12..15 with zoom 10.7 becomes 10, lifted to 12; zoom 17 is
                                // lowered to 15; zoom 13 or exactly 12 stays unchanged.
                                if (currentRange.lower > zoomLevel && currentRange.upper > zoomLevel) {
                                    resultedZoom = Math.min(currentRange.lower, currentRange.upper)
                                } else if (currentRange.lower < zoomLevel && currentRange.upper < zoomLevel) {
                                    resultedZoom = Math.max(currentRange.lower, currentRange.upper)
                                }
                            }

                            // update camera only if relevant
                            if (resultedZoom != zoomLevel) {
                                // Goes through the view model, so it passes the same ready gate as
                                // every other command.
                                setCameraRequest(CenterZoomCameraUpdate(annotation.coordinate, resultedZoom))
                            }
                        }
                    }

                    // propagate event
                    viewModel.currentSessionState?.onAnnotationSelected(annotation)
                }

                override fun onRemoved(annotation: Marker) {
                    viewModel.currentSessionState?.onAnnotationDeselected(annotation)
                }

                override fun clear() {
                    viewModel.clearSession()
                    viewModel.currentSessionState?.clear()
                }

                // Reports the visible bounds on every call; onPause is called only when visible is
                // true.
                override fun setVisible(visible: Boolean) {

                    // stop handles
                    if (visible) {
                        viewModel.currentSessionState?.onPause()
                    }

                    viewModel.currentSessionState?.onBoundsChanged(MapUtils.toCoordinateBounds(googleMap.projection.visibleRegion.latLngBounds))
                }
            })
        }
        // Joins the controller's subscriptions to the fragment's composite so onDestroyView clears
        // both.
        markerManager?.disposables?.addTo(disposables)

        // emit as ready
        mapReadySubject.onNext(true)

        // map settings
        val settings = googleMap.uiSettings
        if (settings != null) {
            settings.setCompassEnabled(true)
            settings.setRotateGesturesEnabled(true)
            settings.setZoomControlsEnabled(false)
            settings.setMyLocationButtonEnabled(false)
            settings.setMapToolbarEnabled(false)
        }
        // Applies the latest padding at once, then each later one; the null check covers emissions
        // after onDestroyView drops the map.
        val disposable = getPaddingStore().subscribe { padding ->
            this.googleMap?.let {
                applyPadding(it, padding)
                boundsDebug.updateBounds(it, view, MapGeometry.addPadding(defaultPadding, mapPadding), viewModel.accuracySubject.value)
            }
        }
        disposable.addTo(disposables)

        // Each emitted map replaces the scales that getMarkerScale uses in handle.
        val disposable2 = getCameraState().subscribe { markerScale ->
            viewModel.markerScales = markerScale as Map<BoundingBox2, Int>
        }
        disposable2.addTo(disposables)

        // on map loaded
        googleMap.setOnMapLoadedCallback {
            // Bounds, zoom and heading are pushed only when debug info can be built, but onResume
            // is called on every map load.
            val currentDebugInfo = MapUtils.buildDebugInfo(this, googleMap)

            if (currentDebugInfo != null) {
                boundsDebug.updateBounds(googleMap, view, MapGeometry.addPadding(defaultPadding, mapPadding), viewModel.accuracySubject.value)

                // apply view port to state subjects
                val zoomLevel = googleMap.cameraPosition.zoom
                // Float.roundToInt throws on NaN, hence the guard; a zoom of 14.6 is published as
                // 15.
                if (!zoomLevel.isNaN()) {
                    viewModel.accuracySubject.onNext(zoomLevel.roundToInt())
                }

                viewModel.headingSubject.onNext(currentDebugInfo)

                viewModel.currentSessionState?.onBoundsChanged(MapUtils.toCoordinateBounds(googleMap.projection.visibleRegion.latLngBounds))
            }

            viewModel.currentSessionState?.onResume()
        }

        // Publishes the rounded zoom once the camera stops, so gestures update accuracySubject
        // only at their final position.
        googleMap.setOnCameraIdleListener {
            // update zoom level after final position
            val zoomLevel = googleMap.cameraPosition.zoom
            if (!zoomLevel.isNaN()) {
                viewModel.accuracySubject.onNext(zoomLevel.roundToInt())
            }
        }

        // Each location state goes to the marker controller's diff subject.
        val disposable3 = viewModel.locationSubject.subscribe {
            // propagate location update
            markerManager?.diffSubject?.onNext(it)
        }
        disposable3.addTo(disposables)

        // combine with map ready state
        fun handle(cmd: ReferencedCameraUpdate, mapIsReady: Boolean) {
            // Commands arriving before readiness, after the map is dropped, or without a view are
            // skipped; combineLatest keeps the latest command and runs it again when readiness
            // flips to true.
            if (!mapIsReady) {
                return
            }

            val googleMap = this.googleMap ?: return
            val view = view ?: return

            googleMap.isMyLocationEnabled = viewModel.locationFlow.value

            // Coordinate commands take their zoom from the marker scale registered for that
            // coordinate.
            if (cmd is CoordinateCameraUpdate) {
                cmd.setZoom(viewModel.getMarkerScale(cmd.coordinate))
            }

            // VIEW_PORT commands fit inside defaultPadding plus mapPadding; all others use
            // defaultPadding alone.
            val updateAction = when (cmd.zoomingReference) {
                ZoomingReference.VIEW_PORT -> {
                    cmd.applyTo(googleMap, view, MapGeometry.addPadding(defaultPadding, mapPadding))
                }
                else -> {
                    cmd.applyTo(googleMap, view, defaultPadding)
                }
            }

            // applyTo may yield null, in which case the camera stays where it is.
            if (updateAction != null) {
                googleMap.animateCamera(updateAction)
            }
        }

        // camera updates
        val disposable4 = Observable.combineLatest(
            viewModel.commands.mainThreadWithFallback(),
            mapReadySubject.distinctUntilChanged().mainThreadWithFallback(),
        ) { cmd, mapIsReady -> handle(cmd, mapIsReady) }.subscribe()
        // Emits only after both streams have emitted; distinctUntilChanged stops repeated true
        // values from re-running the last command.
        disposable4.addTo(disposables)
    }

    companion object {

        /**
         * Stores the options under the "MapOptions" key of the fragment arguments.
         */
        fun newInstance(mapOptions: GoogleMapOptions) = GoogleSupportMapFragment().apply {
            arguments = Bundle().apply { putParcelable("MapOptions", mapOptions) }
        }

        private fun findViewModelOwner(fragment: GoogleSupportMapFragment): LocationViewModel {
            // Walks up the parent-fragment chain from the nearest parent; the first ScreenProvider
            // wins, and the activity is used only when none matches.
            val parent = generateSequence(
                fragment.parentFragment,
                Fragment::getParentFragment
            )
                .filterIsInstance<ScreenProvider>()
                .firstOrNull()

            val owner: ScreenProvider? = parent
                ?: (fragment.activity as? ScreenProvider)

            // Throws IllegalArgumentException when neither a parent nor the activity is a
            // ScreenProvider.
            return requireNotNull(owner) {
                "Needs to be embedded in a Fragment or Activity that implement GoogleSupportMapViewModelOwner"
            }.screen
        }
    }

    /**
     * Null until the map exists and while there is no view.
     */
    fun createMapOverlay(): MapViewport? {
        val map = googleMap ?: return null
        val view = view ?: return null
        return MapViewport(map, view, MapGeometry.addPadding(defaultPadding, mapPadding))
    }

    /**
     * Returns false whenever no viewport can be built, for example before the map is ready.
     */
    fun isLocationVisible(coordinate: Coordinate): Boolean {
        return createMapOverlay()?.containsInView(coordinate) ?: false
    }

    fun applyPadding(map: GoogleMap, padding: Padding) {
        map.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    /**
     * Expects x at index 0 and y at index 1 in screen pixels; returns null before the map exists.
     */
    override fun getCoordinateAt(locationOnScreen: IntArray): Coordinate? {
        val latLng = googleMap?.projection?.fromScreenLocation(Point(locationOnScreen[0], locationOnScreen[1]))
        return latLng?.let { MapUtils.toCoordinate(it) }
    }

    /**
     * Replays the view model's last command, which then passes through the ready-gated pipeline
     * again.
     */
    override fun reset() {
        viewModel.replayLastCommand()
    }

    override fun moveTo(offsetInDp: Int, boundRect: Int) {
        // Only acts when the offset changes; lastCompassOffset is updated even when the lookup
        // throws, so the same offset is not tried again.
        if (lastCompassOffset != offsetInDp) {
            try {
                val parent = view?.findViewWithTag<ImageView>("GoogleMapMyLocationButton")?.parent!! as ViewGroup
                // Posted so the layout change runs on the UI thread after the current pass; errors
                // inside are printed, not rethrown.
                parent.post {
                    try {
                        // Compass Margin
                        val compassHeight = dpToPx(9)

                        // CompassButton MyLocation
                        val mLocButton = parent.getChildAt(4)

                        // redraw it
                        mLocButton.background = AppCompatResources.getDrawable(requireContext(), R.drawable.custom_compass_background)

                        mLocButton.elevation = dpToPx(5).toFloat()

                        // set new parameters for compass my location layout
                        val mLocButtonParams = RelativeLayout.LayoutParams(boundRect, boundRect)
                        mLocButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                        mLocButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        mLocButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        mLocButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                        // Example: offset 200 with top padding 150 gives a top margin of 50; the
                        // right margin is dpToPx(9) minus the right padding.
                        mLocButtonParams.setMargins(compassHeight, offsetInDp - defaultPadding.top, compassHeight - defaultPadding.right, 0)
                        mLocButton.layoutParams = mLocButtonParams
                        parent.clipToPadding = false
                        parent.clipChildren = false
                        // Drops the previous listener before adding a new one so listeners do not
                        // pile up across calls.
                        compassLayoutListener?.let { mLocButton.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                            // Keeps the button invisible while its measured width and height
                            // differ and shows it once they match.
                            mLocButton.alpha = if (mLocButton.measuredHeight == mLocButton.measuredWidth) 1.0f else 0.0f
                        }
                        compassLayoutListener = layoutListener
                        mLocButton.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            lastCompassOffset = offsetInDp
        }
    }

    override fun onDestroyView() {
        // clear, not dispose, keeps the composite usable for the next view's onMapAvailable;
        // setListener(null) changes no state.
        super.onDestroyView()

        viewModel.cancelTracking()
        setListener(null)
        setMapListener(null)

        googleMap = null
        markerManager = null

        // clear map disposables
        disposables.clear()
    }

    override fun onDestroy() {
        // Runs once per fragment instance, after the last view is gone, and releases the observer
        // made in onViewCreated.
        mapReadyObserver?.removeLayoutListener()
        mapReadyObserver = null
        super.onDestroy()
    }
}
