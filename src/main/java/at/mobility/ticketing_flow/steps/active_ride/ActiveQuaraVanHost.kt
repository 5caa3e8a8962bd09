package at.mobility.ticketing_flow.steps.active_ride

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import activeride.rideStepEvent
import app.deeplink.DeeplinkHandler
import app.device.ActiveRideSource
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.flow5.FlowEvent
import app.flow5.ViewModelFragment
import app.fragment.FragmentParcelable
import app.loading.FlowSource
import app.map.camera.MapListener
import app.map.marker.Marker

/**
 * The view-model fragment the ride's map step ([ActiveQuaraVanFragment]) stands on: the map's listener under the
 * names the step overrides (a marker picked or let go, the map paused or resumed), its flow events on the ride's
 * container (a next step is stacked on the ride) and the banner's actions run as flow actions ([actionHandler]).
 */
abstract class ActiveQuaraVanHost : ViewModelFragment<EventFlowSource, ActiveQuaraVanViewModel>(), MapListener {
    abstract var deeplinkHandler: DeeplinkHandler
    abstract fun getFlowSource(): FlowSource
    abstract val mapContext: Context
    abstract fun onMarkerSelected(marker: Marker)
    abstract fun onMarkerDeselected(marker: Marker)
    open fun onMapResume() {}
    open fun onMapPause() {}

    override val currentRoute: EventFlowSource? get() = EmptyIntent
    override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler
    override fun onAnnotationSelected(annotation: Marker) = onMarkerSelected(annotation)
    override fun onAnnotationDeselected(annotation: Marker) = onMarkerDeselected(annotation)

    val actionHandler = ActionHandler { action -> (action as? action.Action)?.let { handleEvent(FlowEvent.ActionEvent(it)) } }

    /** The step's flow events go to the ride's container, as its other steps' do. */
    override fun onEvent(event: ActiveRideSource) = rideStepEvent(event) { super.onEvent(it) }
}

/** The ride's map step, as the ride's container stacks it. */
class ActiveQuaraVanStep : FragmentParcelable {
    override fun getFragment(): Fragment = ActiveQuaraVanFragment()
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveQuaraVanStep> {
            override fun createFromParcel(source: Parcel) = ActiveQuaraVanStep()
            override fun newArray(size: Int) = arrayOfNulls<ActiveQuaraVanStep>(size)
        }
    }
}
