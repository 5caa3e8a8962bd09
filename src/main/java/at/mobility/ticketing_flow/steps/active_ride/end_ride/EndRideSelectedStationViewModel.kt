/*
 * Drives the step where a rider chooses where to end a ride: a partner station (a PartnerBlip) or
 * their current position. The `selection` state decides the primary action and the text that
 * modelBuilder shows: null means nothing chosen, Unselected means use the current location, and
 * Blip means a station. Option lists combine up to two nearby stations with a map entry and a GPS
 * entry and are sent through sendActions. Picking an option goes through updateSelection, which
 * also pushes a marker to containerViewModel. Confirming runs confirmAction. Any error is turned
 * into a message by containerViewModel and passed to messageHandler, and a RideState.END reply
 * from it runs confirmSelection again.
 */
package at.mobility.ticketing_flow.steps.active_ride.end_ride

import activeride.ActiveRideViewModel
import activeride.RideState
import app.datepicker.SelectionOption
import app.device.util.DistanceFormatter
import app.device.util.LocationRepository
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.flow5.sendActions
import app.logging.Logger
import quaravan.ActiveQuaraVanUseCase
import app.model.CoordinateFormatter
import app.model.Location2
import app.nearby.MarkerBuilder
import app.resources.DrawableResources
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.tracking.Analytics
import app.tracking.TrackingData
import app.ui.compose.addGenericUi
import app.ui.models.GenericUiBuilder
import app.ui.models.observableToStateWithDefault
import app.ui.models.stateFrom
import at.mobility.core.architecture.Optional
import app.loading.SingleEventLiveData
import at.mobility.core.architecture.actionHandler
import at.mobility.core.architecture.retry
import at.mobility.core.architecture.statefulAction
import at.mobility.resources.util.Actions
import app.ticketing.Text
import at.mobility.resources.util.orEmpty
import at.mobility.resources.util.plainText
import at.mobility.resources.util.resourceImage
import at.mobility.resources.util.resourceText
import at.mobility.resources.util.setPrimaryAction
import at.mobility.resources.util.setSecondaryAction
import at.mobility.ui.widget.createActionHandler
import blips.AnyBlip
import blips.PartnerBlip
import com.airbnb.epoxy.r_2

class EndRideSelectedStationViewModel(
    analytics: Analytics,
    private val containerViewModel: ActiveRideViewModel,
    private val markerFactory: MarkerBuilder,
    private val mapContent: ActiveQuaraVanUseCase,
    val userLocationProvider: LocationRepository
) : BaseScreenViewModel(analytics) {

    fun interface StationSelectionFactory {
        fun create(containerViewModel: ActiveRideViewModel): EndRideSelectedStationViewModel
    }

    /**
     * Starts as None and then follows observeLocation(). nearbyStations reads it for distances,
     * and modelBuilder reads it for the description.
     */
    private val userLocation: Optional<Location2> by observableToStateWithDefault(
        userLocationProvider.observeLocation(),
        Optional.None
    )
    /**
     * Receives replies to the error messages that showError sends through exchange, and routes
     * them to handleHelpResponse.
     */
    val messageHandler = createActionHandler(::handleHelpResponse)
    val stationEvents = SingleEventLiveData<Any>()
    val mapEvents = SingleEventLiveData<Any>()

    /**
     * True only while returnAction is running. While no location is known, modelBuilder uses it to
     * choose the "resolving location" text over the "unknown station" text.
     */
    var isResolvingLocation: Boolean by stateFrom(false)

    /**
     * Starts as a Blip when the container already holds a partnerBlip, and as null otherwise.
     */
    var selection: Selection? by stateFrom(containerViewModel.partnerBlip?.let { Selection.Blip(it) })

    /**
     * Takes a non-null Selection and runs the observable built by toStationObservable. A failure
     * here goes to showError and leaves the selection unchanged.
     */
    private val confirmAction = actionHandler { selection: Selection ->
        selection.toStationObservable().toObservable()
    }.onError(::handleError)

    /**
     * On success the selection becomes Unselected, which means end at the current location. The
     * finally block clears the flag whether fetchLocation succeeds or throws.
     */
    private val returnAction = statefulAction {
        isResolvingLocation = true
        try {
            userLocationProvider.fetchLocation()
            retry(stationEvents)
            updateSelection(Selection.Unselected)
        } finally {
            isResolvingLocation = false
        }
    }.onError(::handleSelectionError)

    /**
     * Back is always the secondary action, and the primary action changes with the current
     * selection.
     */
    override val actions: Actions by actionsProvider {
        setSecondaryAction(StringResourceIds.action_back.resourceText()) { onBackClicked() }
        stationAction(selection)
    }

    // With no station chosen yet, confirming offers the station options instead.
    private fun confirmSelection() {
        // Both Blip and Unselected can be confirmed directly. A null selection shows the options
        // list instead, so the user has to choose first.
        when (val current = selection) {
            is Selection.Blip, Selection.Unselected -> confirmAction.launchCondition(current)
            null -> sendActions(selectionOptions())
        }
    }

    private fun onEditClicked() {
        sendActions(selectionOptions())
    }

    private fun onMapClicked() {
        retry(mapEvents)
    }

    private fun onGpsClicked() {
        returnAction.launchCondition(Unit)
    }

    private fun onStationClicked(blip: PartnerBlip) {
        updateSelection(Selection.Blip(blip))
    }

    /**
     * Only RideState.END, the response that showError requests, retries the confirmation. Every
     * other response is only logged.
     */
    private fun handleHelpResponse(response: RideState) {
        when (response) {
            RideState.END -> confirmSelection()
            else -> Logger.warn("Unhandled Response $response from HelpScreen")
        }
    }

    /**
     * With a selection, the primary button confirms and ends the ride and shows confirmAction's
     * progress state. Without one, it opens the station picker.
     */
    private fun Actions.stationAction(selection: Selection?) {
        if (selection != null) {
            setPrimaryAction(
                StringResourceIds.action_confirm_and_end_ride.resourceText(),
                actionState = confirmAction.stateValue
            ) { onConfirmClicked() }
        } else {
            setPrimaryAction(StringResourceIds.action_pick_a_return_station.resourceText()) { onPickReturnClicked() }
        }
    }

    /**
     * With two nearby stations, this gives four items in order: station, station, map, GPS.
     */
    fun selectionOptions(): List<SelectionOption.Item> = ArrayList(stationOptions())
        .apply {
            add(createMapOption())
            add(createGpsOption())
        }

    fun stationOptions(): List<SelectionOption.Item> = mutableListOf<SelectionOption.Item>()
        .apply {
            // Entries without a partner are skipped, so the list can hold fewer than two stations.
            for ((station, distance) in nearbyStations()) {
                station.partner?.let { blip ->
                    add(blip.createBikeOption(DistanceFormatter.formatDistance(distance)))
                }
            }
        }

    /**
     * A non-empty subtitle s gives the title "title (s)". An empty subtitle leaves the title as it
     * is.
     */
    private fun PartnerBlip.createBikeOption(subtitle: String) = SelectionOption.Item(
        title = Text.Plain(title + if (subtitle.isNotEmpty()) " ($subtitle)" else ""),
        icon = DrawableIds.bikes.resourceImage(),
        onSelect = { onStationClicked(this) }
    )

    // Up to two closest stations within 50 km, excluding the one already selected.
    private fun nearbyStations(): List<Pair<AnyBlip, Int>> =
        mapContent.items?.map { blip ->
            blip to CoordinateFormatter.distance(
                userLocation.getOrNull()?.coordinate,
                blip.partner?.coordinate
            )
        }?.filter { (blip, distance) ->
            blip.partner != (selection as? Selection.Blip)?.blip && distance <= 50000
        }?.sortedBy { (_, distance) -> distance }
            ?.take(2)
        ?: emptyList()

    /**
     * Opens the same options list as the edit row.
     */
    private fun onPickReturnClicked() {
        sendActions(selectionOptions())
    }

    private fun createGpsOption() = SelectionOption.Item(
        title = Text.ResourceTitle(StringResourceIds.station_picker_gps_position),
        icon = DrawableResources.ic_my_location_2.resourceImage(),
        onSelect = ::onGpsClicked
    )

    private fun createMapOption() = SelectionOption.Item(
        title = Text.ResourceTitle(StringResourceIds.station_picker_map),
        icon = DrawableIds.tertiary_navigate_to_location.resourceImage(),
        onSelect = ::onMapClicked
    )

    /**
     * The description depends on the selection. A Blip shows its title and address on two lines.
     * Unselected with a known location shows that location's title. Unselected with no location
     * shows the resolving text while a fetch is running, and the unknown-station text otherwise. A
     * null selection also shows the unknown-station text.
     */
    override fun r_2.modelBuilder() {
        val image = DrawableIds.artwork_nextbike_wheres_your_bike.resourceImage()
        val title = StringResourceIds.active_ride_bike_combination_confirm_station_headline.resourceText()
        val description: Text? = when (val current = selection) {
            is Selection.Blip ->
                (current.blip.title.orEmpty() + "\n" + current.blip.address.orEmpty()).plainText()
            is Selection.Unselected -> when (val location = userLocation) {
                is Optional.None -> if (isResolvingLocation) {
                    StringResourceIds.status_resolving_current_location.resourceText()
                } else StringResourceIds.active_ride_nextbike_combination_station_unknown_description.resourceText()
                is Optional.Some -> location.value.title?.plainText()
            }
            null -> Text.ResourceTitle(StringResourceIds.active_ride_nextbike_combination_station_unknown_description)
        }
        // orEmpty covers the case where the location has no title.
        addGenericUi("generic_ui", title, description.orEmpty(), image)

        // An edit row that opens the options list through onEditClicked.
        val editModel = GenericUiBuilder()
        editModel.id("end_ride_select_station")
        editModel.title(Text.ResourceTitle(StringResourceIds.active_ride_pick_a_station))
        editModel.action(DrawableIds.summary_edit)
        editModel.onAction { onEditClicked() }
        add(editModel)
    }

    // region navigation actions
    private fun onBackClicked() {
        // Leaves the flow without ending the ride.
        sendEvent(FlowEvent.Finish)
    }

    private fun onConfirmClicked() {
        confirmSelection()
    }

    // endregion

    private fun handleError(throwable: Throwable) = showError(throwable)

    /**
     * A station ends the ride through terminatePartnerRide. Unselected fetches one location and
     * passes it to requestCoordinateDefault.
     */
    fun Selection.toStationObservable() =
        when (this) {
            is Selection.Blip -> {
                containerViewModel.terminatePartnerRide(blip)
            }
            is Selection.Unselected -> {
                userLocationProvider.fetchLocationOnce().flatMap { containerViewModel.requestCoordinateDefault(it) }
            }
        }

    /**
     * Keeps the container's result in step with the selection: a selected marker for a Blip, and
     * null for Unselected or null. The state is assigned last, after the container has been
     * updated.
     */
    fun updateSelection(selection: Selection?) {
        if (selection is Selection.Blip) {
            containerViewModel.setActivityResult(markerFactory.build(selection.blip, selected = true))
        } else {
            containerViewModel.setActivityResult(null)
        }
        this.selection = selection
    }

    /**
     * Clearing the selection to null sends the primary action back to "pick a return station".
     */
    private fun handleSelectionError(throwable: Throwable) {
        updateSelection(null)
        showError(throwable)
    }

    /**
     * If createErrorDefault returns null, nothing is sent. Otherwise the END response tied to the
     * message lets the reply run confirmSelection again.
     */
    private fun showError(throwable: Throwable) {
        containerViewModel.createErrorDefault(
            throwable = throwable,
            response = RideState.END
        )?.let(messageHandler::exchange)
    }

    override fun getTrackingContext(): TrackingData? = null

    /**
     * Blip is a chosen station and Unselected is the current position. "Nothing chosen" is a null
     * Selection, which is separate from both.
     */
    sealed class Selection {
        data class Blip(val blip: PartnerBlip) : Selection()
        object Unselected : Selection()
    }
}
