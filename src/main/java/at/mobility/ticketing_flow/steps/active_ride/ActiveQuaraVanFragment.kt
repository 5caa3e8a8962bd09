/*
 * Shows the active ride on a map inside an active-ride screen and connects the map fragment, the
 * parent screen's view model and this screen's own view model. onCreateView inflates the binding,
 * and setupMap stores it, wires the footer and map actions, attaches the map fragment and starts
 * every observer. Each emitted view state redraws the toolbar features, banner, legend, spinner
 * and footer buttons. The first visible bounds move the camera once. Selected points of interest
 * slide a details card in or out and change the bottom map padding. Marker callbacks from the map
 * report to the parent screen, center the camera and notify the view model.
 */
package at.mobility.ticketing_flow.steps.active_ride

import activeride.ActiveRideFragment
import activeride.ActiveRideViewModel
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.AutoTransition
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import at.mobility.core.assistedViewModels
import at.mobility.mapkit.map.screen.GoogleSupportMapFragment
import contracts.viewModelContracts
import app.ui.binding.FragmentActiveQuaraVanBinding
import app.deeplink.DeeplinkHandler
import app.flow5.FlowEvent
import app.device.EventFlowSource
import app.loading.FlowSource
import geo.BoundingBox
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.map.actions.CustomMapAction
import app.map.camera.BoundingBoxCameraUpdate
import app.map.camera.CenterZoomCameraUpdate
import app.map.camera.CoordinateCameraUpdate
import app.map.camera.CoordinateCameraRequest
import app.map.camera.MapListener
import app.map.camera.Padding
import mapdata.wrap
import app.map.marker.Marker
import option.Option
import poi.MapPoi
import viewutils.dp
import viewutils.load
import viewutils.setOnDebouncedClickListener
import viewutils.setTextWithLinks
import javax.inject.Inject
import colors.R as ColorsR
import designsystem.R as DesignR
import ticketing.R as TicketingR

/**
 * Fragment responsible for showing the active ride on a specified map.
 */
class ActiveQuaraVanFragment : ActiveQuaraVanBaseFragment(), MapListener {
    /**
     * The viewModel delegate's block calls this factory, so injection has to finish before the
     * view model is first requested.
     */
    @field:Inject
    lateinit var viewModelFactory: ActiveQuaraVanViewModel.Factory

    @field:Inject
    override lateinit var deeplinkHandler: DeeplinkHandler

    /**
     * Creation reads parentViewModel, which throws a NullPointerException when no
     * ActiveRideFragment ancestor is found.
     */
    override val viewModel: ActiveQuaraVanViewModel by assistedViewModels {
        viewModelFactory.create(parentViewModel, actionHandler)
    }

    /**
     * Only lambdas are passed here, so viewModel is read when viewModelContracts invokes them, not
     * while the fragment is being constructed.
     */
    init {
        viewModelContracts {
            bindState { viewModel.stateContract }
            bindResult { viewModel.resultContract }
        }
    }

    /**
     * This stays null until setupMap runs, and every map call goes through ?., so such calls do
     * nothing before then.
     */
    private var mapFragment: GoogleSupportMapFragment? = null

    private lateinit var binding: FragmentActiveQuaraVanBinding

    /**
     * Closest parent (or the activity) that is an [ActiveRideFragment].
     */
    val parentViewModel: ActiveRideViewModel
        get() = (generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<ActiveRideFragment>()
            .firstOrNull() ?: activity as? ActiveRideFragment)!!.viewModel

    /**
     * Unlike parentViewModel, this checks only the direct parent. When the direct parent is
     * another type it is null, and onMarkerSelected then skips setActivityResult.
     */
    val screenFragment: ActiveRideFragment?
        get() = parentFragment as? ActiveRideFragment

    /**
     * Custom action to locate the user.
     */
    private val locateMeAction = CustomMapAction(
        id = "locate_me",
        labelRes = DesignR.string.location_search_hint_searchbar,
        labelTextStringRes = 0,
        tint = ColorsR.color.white,
        iconRes = DesignR.drawable.map_action_gps,
    ) {
        // This only forwards a tick to the view model, which decides how to locate the user.
        viewModel.locateMe.accept(Unit)
    }

    /**
     * Custom action to show the legend.
     */
    private val legendAction = CustomMapAction(
        id = "legend",
        labelRes = DesignR.string.location_search_hint_searchbar,
        labelTextStringRes = 0,
        tint = ColorsR.color.white,
        iconRes = DesignR.drawable.map_action_area,
    ) {
        // Toggles the legend: a visible legend is hidden, and a legend that is GONE or INVISIBLE
        // is shown.
        binding.legend.run {
            setLegendVisible(visibility != View.VISIBLE)
        }
    }

    override fun getFlowSource(): FlowSource = EventFlowSource.EMPTY

    override val mapContext: Context
        get() = requireContext()

    /**
     * Uses the lateinit binding, so calling this before onCreateView throws.
     */
    override fun clear() {
        binding.legend.setLegendVisible(false)
    }

    /**
     * Order of steps: the parent screen receives the marker first, then the camera centers on it,
     * then this view model records the selection.
     */
    override fun onMarkerSelected(marker: Marker) {
        screenFragment?.viewModel?.setActivityResult(marker)

        val coordinate = marker.coordinate
        mapFragment?.setCameraRequest(CenterZoomCameraUpdate(coordinate))
        viewModel.selectMarker(marker)
    }

    override fun onMarkerDeselected(marker: Marker) {
        viewModel.onMarkerRemoved(marker)
    }

    override fun onBoundsChanged(visibleBoundingBox: BoundingBox) {
        // nothing to do
    }

    override fun onMapResume() {
    }

    override fun onMapPause() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        val binding = FragmentActiveQuaraVanBinding.inflate(inflater, container, false)
        setupMap(binding)
        return binding.root
    }

    private fun observeRideState() {
        observeState()
        observeMapEvents()
    }

    /**
     * Runs on every layout pass of the actions view's tree, so the insets follow the view's
     * current bottom edge.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateMapPadding()
    }

    /**
     * The first inset is the actions view's bottom minus 8dp. For example, a bottom at 400px on a
     * 2x density screen gives 384px. The second inset is always 68dp.
     */
    private fun updateMapPadding() {
        // keep the map controls clear of the actions view
        mapFragment?.setInsets(binding.actionsView.bottom - 8.dp, 68.dp)
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart and removed in onStop, so the insets are recomputed only while the
        // fragment is started, with one registration per start.
        binding.actionsView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onStop() {
        super.onStop()

        binding.actionsView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun observeState() {
        // Bound to the view lifecycle. Each emission redraws the whole view from the state.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun observeMapEvents() {
        viewModel.visibleBounds.observe(viewLifecycleOwner) { applyVisibleBounds(it) }
        // Unlike the bounds, every center coordinate emitted becomes a camera request.
        viewModel.centerCoordinate.observe(viewLifecycleOwner) {
            mapFragment?.setCameraRequest(CoordinateCameraRequest(it))
        }
    }

    private fun setupMap(binding: FragmentActiveQuaraVanBinding) {
        // This must come first, because the lines below and the observers use the lateinit
        // binding.
        this.binding = binding
        binding.footer.actionButton.setText(getString(DesignR.string.active_ride_scooter_primary_button))
        // The listener sits on the click area, not on the button itself.
        binding.footer.actionClickArea.setOnClickListener { viewModel.startActiveRide() }
        // Starts with only the locate action. renderState adds the legend action when there are
        // zones.
        binding.actionsView.setActions(listOf(locateMeAction))

        // The hard cast throws if no GoogleSupportMapFragment is found under that id.
        setMapFragment(childFragmentManager.findFragmentById(TicketingR.id.map) as GoogleSupportMapFragment)
        // Starts with zero padding. The blip card later sets the bottom padding to its height.
        mapFragment?.setPadding(Padding(0, 0, 0, 0))

        observeRideState()

        viewModel.mapOptions.observe(viewLifecycleOwner) { mapFragment?.cameraState?.accept(it) }

        // repeatOnLifecycle stops collection on stop and restarts it on start. collectLatest drops
        // unfinished handling when a newer value arrives, and a null value hides the card.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedPoi.collectLatest { details ->
                    if (details == null) {
                        hideBlipDetails()
                    } else {
                        showBlipDetails(details)
                    }
                }
            }
        }
    }

    private fun setMapFragment(fragment: GoogleSupportMapFragment?) {
        // Skips re-wiring when the same fragment is passed again.
        if (mapFragment == fragment) return
        // The map's data comes from the wrapped mapDataProvider. Setting mapListener to this
        // routes marker and bounds callbacks here.
        fragment?.listener = viewModel.mapDataProvider.wrap()
        fragment?.mapListener = this
        mapFragment = fragment
    }

    private fun renderState(viewState: ActiveQuaraVanViewModel.ViewState) {
        // Toolbar features
        binding.footer.actionIcon.setFeature(viewState.toolbar.actions.firstOrNull())
        // getOrNull gives null when there are fewer than two actions. With one action, the
        // secondary icon receives null.
        binding.footer.secondaryActionIcon.setFeature(viewState.toolbar.actions.getOrNull(1))

        // Banner, hidden when there is none
        if (viewState.banner is Option.None) {
            binding.banner.visibility = View.GONE
        } else {
            // can only be a banner at this point
            val banner = viewState.banner.value!!
            binding.banner.visibility = View.VISIBLE

            // The click listener is replaced on every render, so it always handles the latest
            // banner's action.
            if (banner.action != null) {
                binding.bannerActionContainer.visibility = View.VISIBLE
                binding.actionText.setTextWithLinks(banner.action.label)
                binding.bannerActionContainer.setOnDebouncedClickListener {
                    actionHandler.handle(banner.action)
                }
            } else {
                binding.bannerActionContainer.visibility = View.GONE
            }
            // A dismissible banner shows the dismiss icon instead of the info icon. Tapping it
            // tells the view model and also hides the banner right away, without waiting for a new
            // state.
            if (banner.dismissible) {
                binding.bannerDismissActionIcon.visibility = View.VISIBLE
                binding.bannerInfoIcon.visibility = View.GONE
                binding.bannerDismissActionIcon.setOnDebouncedClickListener {
                    viewModel.dismissBanner(banner)
                    binding.banner.visibility = View.GONE
                }
            } else {
                binding.bannerDismissActionIcon.visibility = View.GONE
                binding.bannerInfoIcon.visibility = View.VISIBLE
            }
            binding.bannerText.setTextWithLinks(viewState.banner.value?.text)
            binding.bannerText.requestLayout()
        }

        // Map Actions & Legend
        if (!viewState.zonesInLegend.isEmpty()) {
            binding.actionsView.setActions(listOf(locateMeAction, legendAction))
            renderLegend(viewState)
        } else {
            binding.actionsView.setActions(listOf(locateMeAction))
        }

        binding.mapLoadingIndicator.isVisible = viewState.shouldShowSpinner
        renderActionButtons(viewState)
    }

    private fun renderActionButtons(viewState: ActiveQuaraVanViewModel.ViewState) {
        val transition = AutoTransition()
        // Starting the delayed transition before the setAction calls is what lets the button
        // changes animate.
        TransitionManager.beginDelayedTransition(binding.footer.buttonsContainer, transition)

        binding.footer.actionButton.setAction(viewState.footer.primary)
        binding.footer.actionButton2.setAction(viewState.footer.secondary)
    }

    private fun applyVisibleBounds(visibleBounds: BoundingBox) {
        // removeObservers drops every observer this view lifecycle has on visibleBounds. A new
        // view calls observeMapEvents again, so it applies its own first bounds.
        mapFragment?.setCameraRequest(BoundingBoxCameraUpdate(visibleBounds))
        // only the first bounds are applied
        viewModel.visibleBounds.removeObservers(viewLifecycleOwner)
    }

    private fun renderLegend(viewState: ActiveQuaraVanViewModel.ViewState) {
        binding.legend.setZones(viewState.zonesInLegend)
    }

    private fun showBlipDetails(details: MapPoi) {
        with(binding.blipDetails) {
            // Falls back to the location marker drawable when the point has no icon.
            if (details.icon != null) {
                icon.load(details.icon)
            } else {
                icon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), DesignR.drawable.location_picker_location_marker)
                )
            }
            // The click hands the point's action to handleEvent.
            if (details.action != null) {
                root.setOnClickListener { onBlipActionClick(it, details) }
            } else {
                // Without an action, the name loses its compound drawables and any click listener
                // on the root is removed.
                name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                root.setOnClickListener(null)
            }
            name.setTextWithLinks(details.title)
            address.setTextWithLinks(details.subtitle)
            // The close listener is set even when the close button is hidden. With no closeAction,
            // a click calls nothing.
            close.visibility = if (details.closeAction == null) View.GONE else View.VISIBLE
            close.setOnClickListener { onBlipDismissClick(it, details) }
            animateBlipVisibility(container, View.VISIBLE)
        }
    }

    private fun onBlipActionClick(blipDetailView: View, details: MapPoi) {
        // Wraps the point's action in a FlowEvent.ActionEvent and sends it through handleEvent.
        handleEvent(FlowEvent.ActionEvent(details.action))
    }

    private fun onBlipDismissClick(blipDetailView: View, details: MapPoi) {
        // Does not hide the card itself. The card is hidden only through hideBlipDetails, when
        // selectedPoi emits null.
        details.closeAction?.invoke()
    }

    private fun hideBlipDetails() {
        animateBlipVisibility(binding.blipDetails.container, View.GONE)
    }

    private fun animateBlipVisibility(view: View, visibility: Int) {
        // The slide targets only this view, so other layout changes in contentLayout are not slid.
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 500
            addTarget(view)
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    if (visibility == View.VISIBLE) {
                        // Bottom map padding is set to the blip card height only when showing, so
                        // map content stays above the card; onTransitionStart is the only
                        // callback here that applies it.
                        mapFragment?.setPadding(Padding(0, 0, 0, view.height))
                    }
                }

                override fun onTransitionPause(transition: Transition) = Unit
                override fun onTransitionCancel(transition: Transition) = Unit
                override fun onTransitionResume(transition: Transition) = Unit
                override fun onTransitionEnd(transition: Transition) {
                    // On hide, padding goes back to zero only after the slide ends, so it stays in
                    // place while the card is still leaving.
                    if (visibility == View.GONE) mapFragment?.setPadding(Padding(0, 0, 0, 0))
                }
            })
        }
        // The delayed transition must start before the visibility change below so that it captures
        // the old state and animates the difference.
        TransitionManager.beginDelayedTransition(
            binding.contentLayout,
            transition,
        )
        view.visibility = visibility
    }

}
