/*
 * Shows a map sheet for choosing a location. The sheet's header and action button render the view
 * model's state flow, while picker coordinates reach the map layer through a BehaviorSubject
 * handed out by dataProviderCallbacks. Start data stored in the arguments by the factory methods
 * is pushed into that subject in onViewCreated, and the parent map camera is moved to the start
 * point after a short delay. Header and button updates run only while isReady is false: onShown
 * sets it after resetting the state, and updateCoordinate clears it again. Sheet events move the
 * camera, change the pin type or close the nearest sheet host.
 */
package app.locationpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import at.mobility.core.assistedViewModels
import at.mobility.mapkit.view.widget.LocationPinView
import at.mobility.resources.widget.FancyLoadingButton
import at.mobility.ui.widget.ActionItemView as ThreeLineSheetHeader
import app.device.util.autoCleared
import at.mobility.totalbs.SheetHost
import app.map.MapMode
import app.map.actions.DataProvider
import app.map.camera.CenterZoomCameraUpdate as CoordinateCameraUpdate
import app.map.container.MapContainer
import app.model.Coordinate
import app.model.MarkerProvider
import at.mobility.shared_screens.screens.model.LocationPickerData
import app.resources.R
import app.sheet.SheetEvent
import app.ticketing.textResource
import app.ui.binding2.LocationPickerBodyBinding
import blips.Coordinated
import blips.Destination as ScreenProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import picker.LocationPickerArgs

class LocationPickerFragment : LocationPickerBaseFragment<LocationPickerSource, LocationPickerViewModel>(), DataProvider {

    /**
     * Assigned in createHeaderView and read by the state collector started in onInflateView, so it
     * must be set before collection begins.
     */
    var sheetHeader: ThreeLineSheetHeader by autoCleared()
    var button: FancyLoadingButton by autoCleared()

    /**
     * While false, each state emission updates the header and button; while true, emissions are
     * ignored.
     */
    private var isReady = false
    private var animated = true

    override val screenType = ScreenProvider.FILTER_DETAILS

    /**
     * Keeps the latest picker data, so a new subscriber receives the current value at once.
     */
    private val coordinateSubject: BehaviorSubject<LocationPickerData> = BehaviorSubject.create()

    @Inject lateinit var viewModelFactory: LocationPickerViewModel.Factory

    override val viewModel: LocationPickerViewModel by assistedViewModels { viewModelFactory.create(requireArguments()) }

    override fun dataProviderCallbacks(): LocationPickerSource = object : LocationPickerSource {

        // hide() keeps consumers from pushing values into the subject, and share() lets concurrent
        // subscribers use one upstream subscription.
        override fun setCoordinate() = coordinateSubject.hide().share()

        // Emits one list of markers; blips for which toMarker returns null are dropped.
        override fun setMarkerData(blips: List<Coordinated>) =
                Observable.just(blips.mapNotNull { it.toMarker(requireContext(), false, true) })

        // Reads the filter flag stored by newInstance, falling back to false when the key is
        // absent.
        override val setMode get() = Single.just(arguments?.getBoolean(ARG_LOCATION_PICKER_WITH_FILTER, false))
    }

    fun updateCoordinate(coordinate: Coordinate) {
        isReady = false

        // Before any emission, this starts a fresh LocationPickerData holding only the start;
        // afterwards it copies the current value, so fields such as the destination are kept.
        coordinateSubject.onNext(
                coordinateSubject.value
                        ?.copy(startLocation = coordinate)
                        ?: LocationPickerData(startLocation = coordinate)
        )
    }

    override fun onInflateView(inflater: LayoutInflater, containerView: ViewGroup) {
        LocationPickerBodyBinding.inflate(inflater, containerView, true).run {
            button = seeDetails
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection starts each time the view lifecycle reaches STARTED and is cancelled
                // when it drops below, so a stopped view receives no updates.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.collectLatest {
                        if (!isReady) {
                            sheetHeader.run {
                                setLoadingStateActive(it.loadingActive)
                                heading = it.heading
                                subline = it.subline
                                fieldsText = it.fieldsText
                                image = it.image
                            }

                            // An explicit action takes priority over the default. The button is
                            // disabled while loading, so enabled true with loadingActive true
                            // gives enabled false.
                            button.action = (it.action ?: it.defaultAction).run {
                                copy(enabled = enabled && !it.loadingActive)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets placeholder text shown before the first state arrives, with room for two subtitle
     * lines.
     */
    override fun createHeaderView(inflater: LayoutInflater): View {
        sheetHeader = ThreeLineSheetHeader(requireContext())
        sheetHeader.subtitleLines = 2
        sheetHeader.heading = textResource(R.string.location_picker_title)
        sheetHeader.fieldsText = textResource(R.string.location_picker_resolving_address)
        return sheetHeader
    }

    /**
     * Raises the sheet view above sibling views drawn at a lower elevation.
     */
    override fun onCreateView(inflater: LayoutInflater, containerView: ViewGroup?, savedInstanceState: Bundle?): View =
            super.onCreateView(inflater, containerView, savedInstanceState).apply { elevation = 100.0F }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only when the arguments carry picker data; otherwise the subject stays empty until
        // updateCoordinate is called.
        arguments?.getParcelable<LocationPickerData>(ARG_LOCATION_PICKER_COORDINATES)?.let {
            coordinateSubject.onNext(it)
            scheduleCoordinateDispatch(it.startLocation)
        }
    }

    fun scheduleCoordinateDispatch(coordinate: Coordinate) {
        // The camera moves on an animation frame about 300 ms later. If the parent is not a
        // MapContainer, nothing moves. requireView throws when no view exists.
        ViewCompat.postOnAnimationDelayed(requireView(), {
            (parentFragment as? MapContainer)?.mapController?.moveCamera(CoordinateCameraUpdate(coordinate))
        }, 300)
    }

    override fun onShown() {
        // Limits the map to available pins.
        viewModel.dispatchEvent { LocationPickerEvent.Filter(LocationPinView.PinType.AVAILABLE) }
        // Enters a loading state: the image is cleared, the default action is rebuilt, and any
        // existing action is kept but disabled.
        viewModel.state.update {
            it.copy(
                    image = null,
                    loadingActive = true,
                    defaultAction = viewModel.createAction(false),
                    action = it.action?.copy(enabled = false),
            )
        }

        // Puts the map into picking mode.
        viewModel.mapModes.onNext(MapMode.Picking)

        isReady = true
    }

    override fun handleEvent(event: SheetEvent) {
        if (event is LocationPickerEvent) {
            when (event) {
                is LocationPickerEvent.MoveTo -> scheduleCoordinateDispatch(event.coordinate)
                is LocationPickerEvent.Filter -> (parentFragment as? MapContainer)?.setPinType(event.pinType)
                is LocationPickerEvent.Pop -> {
                    // Nearest sheet host among the ancestor fragments, else the activity
                    val host = generateSequence<Fragment>(this) { it.parentFragment }
                            .filterIsInstance<SheetHost>()
                            .firstOrNull()
                            ?: activity as? SheetHost
                    host?.closeSheet()
                }
            }
        } else {
            // Events that are not picker events go to the base class.
            super.handleEvent(event)
        }
    }

    override val isAnimated get() = animated

    override fun dataSource() = viewModel.dataSource()

    companion object Factory {

        // Both values are stored under the private keys that onViewCreated and setMode read back.
        fun newInstance(
                locationPickerData: LocationPickerData,
                withFilter: Boolean = true,
        ) = LocationPickerFragment().apply {
            arguments = bundleOf(
                    ARG_LOCATION_PICKER_COORDINATES to locationPickerData,
                    ARG_LOCATION_PICKER_WITH_FILTER to withFilter,
            )
        }

        // Delegates with the filter flag left at its default of true.
        fun newInstance(
                startCoordinate: Coordinate,
                showNoDistanceWarning: Boolean,
                destination: Coordinate? = null,
        ) = newInstance(LocationPickerData(startCoordinate, destination, showNoDistanceWarning))

        /** The picker a partner's location picker action opens; a return flow keeps the given start. */
        fun newInstance(args: LocationPickerArgs, withFilter: Boolean) =
                newInstance(LocationPickerData(args.startLocation, args.destinationLocation, args.isReturnFlow), withFilter)

        /** The factory of the picker's step, under the name Kotlin callers of another version use. */
        val FACTORY get() = LocationPickerStep.StepFactory

        // These keys are private, so arguments can only be set through the newInstance overloads.
        private const val ARG_LOCATION_PICKER_COORDINATES = "locationPickerCoordinates"
        private const val ARG_LOCATION_PICKER_WITH_FILTER = "locationPickerWithFilter"
    }
}
