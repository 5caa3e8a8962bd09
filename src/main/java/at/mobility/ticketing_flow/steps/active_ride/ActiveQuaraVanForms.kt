package at.mobility.ticketing_flow.steps.active_ride

import activeride.ActiveRideViewModel
import activeride.StepResult
import android.view.View
import app.flow5.FlowEvent
import app.fragment.ResponseRelay
import app.map.actions.CustomMapAction
import app.map.camera.Padding
import app.map.marker.Marker
import app.map.polyline.BaseMapViewModel
import app.ui.binding.ActiveRideBinding
import app.ui.binding.AddressBinding
import app.ui.binding.FragmentActiveQuaraVanBinding
import app.ui.result.PermissionFlow
import at.mobility.mapkit.map.screen.GoogleSupportMapFragment
import at.mobility.ticketing_flow.widget.ActiveRideFeatureView
import io.reactivex.subjects.BehaviorSubject

// The ride's map step (ActiveQuaraVanFragment) names the built map, bindings and ride under these forms.

/** The map's actions over the step's map. */
val FragmentActiveQuaraVanBinding.actionsView get() = mapActionsView

/** The step's whole content, in which the station's details slide. */
val FragmentActiveQuaraVanBinding.contentLayout get() = root

/** The footer's buttons: the primary one (its click area) and the second. */
val ActiveRideBinding.actionButton get() = endRideButton
val ActiveRideBinding.actionClickArea: View get() = endRideButton
val ActiveRideBinding.actionButton2 get() = secondaryButton
val ActiveRideBinding.buttonsContainer get() = layout

/** The footer's two features. */
val ActiveRideBinding.actionIcon get() = firstFeatureContainer
val ActiveRideBinding.secondaryActionIcon get() = secondFeatureContainer

/** A feature of the ride in the footer; none hides its place. */
fun ActiveRideFeatureView.setFeature(feature: Any?) {
    visibility = if (feature == null) View.GONE else View.VISIBLE
}

/** The station details card. */
val AddressBinding.container: View get() = root

/** A map action of its own, by name. */
fun CustomMapAction(id: String, labelRes: Int, labelTextStringRes: Int, tint: Int, iconRes: Int, handler: () -> Unit) =
    CustomMapAction(id, labelRes, labelTextStringRes, tint, iconRes, handler)

/** The map's data source and its listener, as properties. */
var GoogleSupportMapFragment.listener: BaseMapViewModel?
    get() = null
    set(value) = setListener(value)
var GoogleSupportMapFragment.mapListener: app.map.camera.MapListener?
    get() = null
    set(value) = setMapListener(value)

/** Keeps the map's controls clear of the step's views: [bottom] below and [end] at the side. */
fun GoogleSupportMapFragment.setInsets(bottom: Int, end: Int) = setPadding(Padding(0, 0, end, bottom))

fun <T : Any> BehaviorSubject<T>.accept(value: T) = onNext(value)


/** The station picked on the ride's map: the ride's station step ends the ride there. */
fun ActiveRideViewModel.setActivityResult(marker: Marker) {
    activityResult = StepResult(marker.data)
}

/** The view model's state and result contracts, registered with the step. */
fun PermissionFlow.bindState(provider: () -> ResponseRelay) = registerDefaultContract(provider)
fun PermissionFlow.bindResult(provider: () -> ResponseRelay) = registerStackNavigator(provider)
