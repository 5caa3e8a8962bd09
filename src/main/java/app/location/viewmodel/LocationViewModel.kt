/*
 * Publishes camera updates on commands, a BehaviorSubject that replays the latest one to new
 * subscribers. At creation a job resolves an initial update and submits it, unless another command
 * comes first: every emitCommand disposes initJob and so cancels that job. startTracking centres
 * on a fetched location and may follow the GPS flow, and a keepAlive command such as
 * submitCommand's cancels that tracking.
 */
package app.location.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.device.util.LocationRepository
import app.device.util.launchBlock
import app.map.camera.CenterZoomCameraUpdate
import app.map.camera.MapListener
import app.map.camera.ReferencedCameraUpdate
import app.area.MapData
import app.area.MapRegion
import app.map.polyline.BaseMapViewModel
import app.model.BoundingBox2
import app.model.Coordinate
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class LocationViewModel(application: Application, val userLocationProvider: LocationRepository, val initialization: ResultMapper) : AndroidViewModel(application) {

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private var initJob: DisposableHandle? = null
    private var isTracking = false
    private var locationJob: Job? = null
    var currentSessionState: MapListener? = null
    private var locationSubscriptions: BaseMapViewModel? = null
    private val commandSubject: io.reactivex.subjects.BehaviorSubject<ReferencedCameraUpdate> = io.reactivex.subjects.BehaviorSubject.create()
    val commands: io.reactivex.Observable<ReferencedCameraUpdate> = commandSubject

    var markerScales: Map<BoundingBox2, Int>? = null
    val accuracySubject = io.reactivex.subjects.BehaviorSubject.create<Int>()
    val headingSubject = io.reactivex.subjects.BehaviorSubject.create<MapRegion>()
    val locationSubject = io.reactivex.subjects.BehaviorSubject.create<MapData>()
    val locationFlow = userLocationProvider.observeLocationStream(viewModelScope)

    init {
        val job = viewModelScope.launchBlock {
            val initUpdate = initialization.resolve()
            // Throws if the job was cancelled while resolve ran, so a late initial update is
            // dropped.
            ensureActive()
            // Cleared before submitCommand, whose emitCommand would otherwise dispose this handle
            // and cancel the running job itself.
            initJob = null
            if (initUpdate != null) {
                submitCommand(initUpdate)
            }
        }
        initJob = object : DisposableHandle {
            override fun dispose() {
                job.cancel()
            }
        }
        // Also clears the handle when the job is cancelled or fails before reaching the assignment
        // above.
        job.invokeOnCompletion {
            initJob = null
        }
    }

    interface Factory {
        fun create7(initialization: ResultMapper): LocationViewModel

        fun create(initialization: ResultMapper): LocationViewModel = create7(initialization)
    }

    /**
     * Returns the value of the first entry whose box contains the coordinate, so with overlapping
     * boxes the map's order decides. For example, a containing box mapped to 16 gives 16f, while a
     * null map or no match gives 14f.
     */
    fun getMarkerScale(coordinate: Coordinate): Float {
        return markerScales
            ?.entries
            ?.find { coordinate in it.key }
            ?.value
            ?.toFloat()
            ?: 14f
    }

    fun cancelTracking() {
        isTracking = false
        locationJob?.cancel()
    }

    fun startTracking(alwaysLoadLatest: Boolean) {
        // Cancelling the previous job keeps only one tracking job running.
        locationJob?.cancel()
        isTracking = alwaysLoadLatest
        val job = viewModelScope.launchBlock {
            val location = userLocationProvider.fetchLocation()
            // keepAlive false keeps emitCommand from calling cancelTracking, which would cancel
            // this very job.
            emitCommand(CenterZoomCameraUpdate(location), keepAlive = false)
            if (alwaysLoadLatest) {
                userLocationProvider.getGpsLocationFlow()
                    .filterNotNull()
                    .map { it.toLatLng() }
                    .collectLatest {
                        // collectLatest drops the work for an older location once a newer one
                        // arrives.
                        emitCommand(CenterZoomCameraUpdate(it), keepAlive = false)
                    }
            }
        }
        job.invokeOnCompletion {
            // The identity check stops a replaced job that finishes late from nulling out the
            // newer job.
            if (locationJob === job) {
                locationJob = null
            }
        }
        locationJob = job
    }

    fun emitCommand(command: ReferencedCameraUpdate, keepAlive: Boolean) {
        initJob?.dispose()
        if (keepAlive) {
            cancelTracking()
        }
        commandSubject.onNext(command)
    }

    fun submitCommand(command: ReferencedCameraUpdate) {
        emitCommand(command, keepAlive = true)
    }

    fun clearSession() {
        subscribeTo(null)
        currentSessionState = null
    }

    fun replayLastCommand() {
        // Nothing is sent when no command has been emitted yet.
        commandSubject.value?.let {
            commandSubject.onNext(it)
        }
    }

    fun subscribeTo(other: BaseMapViewModel?) {
        // Drops the previous bridges first; a null argument only disconnects.
        disposables.clear()
        if (other == null) {
            return
        }
        locationSubscriptions = other
        // Each bridge between this model's subjects and the other model's streams is kept in
        // disposables, so the next call or onCleared ends it.
        disposables.add(other.mapStateObservable.subscribeWith(toObserver(locationSubject)))
        disposables.add(headingSubject.subscribeWith(toObserver(other.actionsSubject)))
        disposables.add(accuracySubject.subscribeWith(toObserver(other.eventsSubject)))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
