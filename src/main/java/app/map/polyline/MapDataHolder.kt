package app.map.polyline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.area.MapData
import app.map.camera.ReferencedCameraUpdate
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A screen's own map data: what it pushes with [show], and the camera updates it asks for. Built
 * over a [source], it shows the source's data and shares the camera updates of [primary].
 */
class MapDataHolder(private val source: BaseMapViewModel?, primary: MapDataHolder?) : BaseMapViewModel() {
    constructor() : this(null, null)

    /** The holder the screen pushes its own data to: [primary] for a merged one. */
    val origin: MapDataHolder = primary ?: this

    val cameraUpdates: Subject<ReferencedCameraUpdate> = primary?.cameraUpdates ?: PublishSubject.create()

    /** The camera updates, delivered on the main thread to the view that moves the map. */
    val cameraUpdateLiveData: LiveData<ReferencedCameraUpdate> = primary?.cameraUpdateLiveData
        ?: MutableLiveData<ReferencedCameraUpdate>().also { live -> disposables.add(cameraUpdates.subscribe { live.postValue(it) }) }

    init {
        if (source != null) {
            disposables.add(source.mapStateObservable.subscribe { mapStateSource.onNext(it) })
            disposables.add(actionsSubject.subscribe { source.actionsSubject.onNext(it) })
        }
    }

    fun show(data: MapData) = mapStateSource.onNext(data)

    override fun onStart() {
        super.onStart()
        source?.onStart()
    }

    override fun onStop() {
        super.onStop()
        source?.onStop()
    }
}
