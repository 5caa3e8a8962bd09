package app.valvira

import activeride.ActiveRideScope
import androidx.lifecycle.MutableLiveData
import app.device.util.LocationRepository
import app.flow5.BaseScreenViewModel
import app.fragment.ResponseRelay
import app.model.Coordinate
import app.model.CoordinateFormatter
import app.ticketing.DialogActionsKt
import app.ticketing.Text
import app.ticketing.screens.TerminatedRide
import app.tracking.Analytics
import app.tracking.TrackingData
import app.ui.compose.GenericUiKt
import blips.PartnerBlip
import com.airbnb.epoxy.ModelCollector
import common.R
import java.time.OffsetDateTime

/**
 * The station a ride ends at ([BlipHintFragment]): the station picked on the ride's map (the step's
 * `selected_blip_arg`), else the ride's own end location. Its button ends the ride there. A station farther from the
 * place the ride asks for (its end location) than that place's tolerance shows the extra fees hint ([stationEvents]);
 * with no station at all the step closes and the ride tells how to pick one ([mapEvents]).
 */
class StationSelectionViewModel(
    analytics: Analytics,
    private val activeRideScope: ActiveRideScope,
) : BaseScreenViewModel(analytics) {

    fun interface StationSelectionFactory {
        fun create(activeRideScope: ActiveRideScope): StationSelectionViewModel
    }

    val locationProvider: LocationRepository get() = activeRideScope.viewModel.userLocationProvider
    val messageHandler: ResponseRelay get() = activeRideScope.viewModel.errorDisplay
    val stationEvents = MutableLiveData<Unit>()
    val mapEvents = MutableLiveData<Unit>()

    private val ride = activeRideScope.viewModel.currentStep
    @Suppress("DEPRECATION")
    private val station: PartnerBlip? = activeRideScope.arguments.getParcelable("selected_blip_arg")
    private val stationName: String? = station?.title ?: ride.locations?.end?.name
    private val stationCoordinate: Coordinate? = station?.coordinate ?: ride.locations?.end?.coordinates

    init {
        val required = ride.endRideLocation
        if (stationCoordinate == null) mapEvents.postValue(Unit)
        else if (required?.location != null && CoordinateFormatter.distanceMeters(required.location, stationCoordinate) > required.tolerance) {
            stationEvents.postValue(Unit)
        }
    }

    override val trackingContext: TrackingData? get() = null

    override val actions by actionsProvider {
        DialogActionsKt.`setPrimaryAction$default`(it, Text.ResourceTitle(R.string.action_end_ride), false, false, 0, null, null, false, { endRide() }, 126, null)
    }

    override fun buildModels(controller: ModelCollector) {
        GenericUiKt.addGenericUi(controller, "end_ride_station", Text.Plain(stationName ?: ""),
            ride.endRide?.text?.let { Text.Plain(it) }, null, 0, null, 8f, 48, null)
    }

    /** Ends the ride at the station; a refused end shows the server's message. */
    private fun endRide() {
        disposables.add(activeRideScope.viewModel.terminateRide(TerminatedRide(stationCoordinate, station?.id, OffsetDateTime.now(), null))
            .subscribe({}, { showError(it) }))
    }
}

/** The location permission and updates for the repository [provider] gives, as the station step registers them. */
fun app.ui.result.PermissionFlow.registerLocationSource(provider: () -> LocationRepository) = registerLocationFlow(provider)

/** The station step closes itself, off its host's stack (it is a step the ride's container stacked). */
fun BlipHintFragment.dismiss() = parentFragmentManager.popBackStack()
