package map.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SheetBinding
import app.deeplink.DeeplinkHandler
import app.device.ActiveRideSource
import app.device.BaseIntentViewModel
import app.device.EventFlowSource
import app.flow2.FlowSettings
import app.flow5.FlowEvent
import app.flow5.ViewModelFragment
import app.fragment.FragmentParcelable
import app.location.viewmodel.LocationViewModel
import app.location.viewmodel.ResultMapper
import app.location.viewmodel.ScreenProvider
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.map.camera.CenterZoomCameraUpdate
import app.map.camera.MapController
import app.map.camera.ReferencedCameraUpdate
import app.map.container.MapContainer
import at.mobility.mapkit.view.widget.LocationPinView
import app.mapinfo.MapSheetInfo
import app.model.Coordinate
import app.sheet.SheetEvent
import app.ticketing.Text
import app.browser.LinkOpener
import app.ui.binding3.MapContainerBinding
import at.mobility.mapkit.R
import at.mobility.mapkit.map.screen.GoogleSupportMapFragment
import at.mobility.totalbs.SheetFragment
import at.mobility.totalbs.SheetHost
import at.mobility.totalbs.SheetState
import at.mobility.ui.widget.ActionUpdateView
import at.mobility.ui.widget.ProviderChipsContainer
import io.reactivex.android.schedulers.AndroidSchedulers
import at.mobility.ui.widget.findSheetFragment
import blips.Destination
import sheet.SheetStateListener
import com.google.android.gms.maps.GoogleMapOptions

/** The kind of screen a sheet shows. */
val SheetFragment<*, *>.sheetType: Destination get() = createSheetViewModel()

val SheetFragment<*, *>.sheetState: SheetState get() = getSheetState()

/**
 * The map with a stack of bottom sheets over it. The root sheet is shown first; each pushed sheet
 * covers the one below it, which stays in [backStack] until the top sheet is closed.
 */
abstract class MapSheetFragment<I : EventFlowSource, M : BaseIntentViewModel> :
    ViewModelFragment<I, M>(), SheetHost, MapContainer, ScreenProvider, SheetStateListener {

    /** The sheet shown first; by default the one [createRootSheet] makes. */
    open val rootSheet: SheetFragment<*, *> get() = createRootSheet()

    open fun createRootSheet(): SheetFragment<*, *> = error("${javaClass.name} names no root sheet")

    /** The intents the view model reads from this screen; by default [getEmptyIntent]. */
    open val mapFactory: I get() = getEmptyIntent()

    open fun getEmptyIntent(): I = error("${javaClass.name} names no intents")

    override val currentRoute: EventFlowSource? get() = mapFactory

    /** By default the map opens centred on [getDefaultMapLocation], or where it is when that is null. */
    open var initialization: ResultMapper = object : ResultMapper {
        override suspend fun resolve(): ReferencedCameraUpdate? = getDefaultMapLocation()?.let { CenterZoomCameraUpdate(it) }
    }

    open lateinit var buildConfiguration: FlowSettings

    open lateinit var deeplinkHandler: DeeplinkHandler

    open fun getDefaultLocationProvider(): FlowSettings = buildConfiguration

    /** Where the map opens; null keeps its camera. */
    open fun getDefaultMapLocation(): Coordinate? = null

    /** Whether the root sheet opens fully expanded. */
    open fun isExpanded(): Boolean = false

    /** Set on the map's back button: closes the top sheet. */
    open fun createBackClickListener(): View.OnClickListener = View.OnClickListener { closeSheet() }

    /** A sheet of this screen made its views (SheetFragment tells its host). */
    open fun bindViews(binding: SheetBinding) {}

    /** The top sheet moved from [old] to [new], with the bottom offset of the new state. */
    open fun fragmentChanged(old: SheetState, new: SheetState, cancelFeedback: Int) {}

    override fun onStateChanged(old: SheetState, new: SheetState, bottomOffset: Int) = fragmentChanged(old, new, bottomOffset)

    fun getMapFacade(): MapController? = mapController()

    fun getCurrentSheet(): SheetFragment<*, *>? = sheet

    /** Continue moves the flow this screen is a step of on to its next step; other events go to [onEvent]. */
    fun dispatchEvent(event: ActiveRideSource) {
        if (event is FlowEvent.Continue) findSheetFragment()?.onFlowBack() else onEvent(event)
    }

    override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler

    /** Makes the view model of the map this screen holds (the fragment component sets it). */
    lateinit var mapViewModelFactory: LocationViewModel.Factory

    /** The view model of the map this screen holds: it opens at [initialization]'s camera. */
    override val screen: LocationViewModel by viewModels(factoryProducer = {
        viewModelFactory { initializer { mapViewModelFactory.create7(initialization) } }
    })

    lateinit var binding: MapContainerBinding

    /** The sheets under the top one, oldest first. */
    val backStack = mutableListOf<SheetFragment<*, *>>()

    /** The sheet on top. */
    var sheet: SheetFragment<*, *>? = null
        private set

    val sheetsAll: List<SheetFragment<*, *>> get() = backStack + listOfNotNull(sheet)

    val topSheetType: Destination? get() = sheet?.sheetType

    /** Opens the web links this screen is handed. */
    val dispatcher = LinkOpener { requireContext() }

    private var pickedCoordinate: Pair<Coordinate, Boolean>? = null

    open fun isMapFragmentEnabled() = false

    /** The map model a sheet shows, or null when it shows none. */
    open fun createMapInfo(fragment: SheetFragment<*, *>): MapSheetInfo? = null

    open fun handleEvent(event: SheetEvent) {}

    override fun onEvent(event: ActiveRideSource) {
        if (event is SheetEvent) handleEvent(event) else super.onEvent(event)
    }

    open fun onMapMoved() {}

    fun mapController(): MapController? = childFragmentManager.findFragmentById(R.id.map) as? MapController

    override val mapController: MapController? get() = mapController()

    /** Shows whether the spot under the location pin can be picked. */
    override fun setPinType(pinType: LocationPinView.PinType) = binding.locationPicker.setPinType(pinType)

    /** The coordinate under the location pin, as of the last [updateBoundsFromMap]. */
    fun pickedLocation(): Pair<Coordinate, Boolean>? = pickedCoordinate

    open fun updateBoundsFromMap() {
        val pin = IntArray(2)
        binding.locationPicker.getLocationOnScreen(pin)
        pickedCoordinate = mapController()?.getCoordinateAt(pin)?.let { it to false }
    }

    fun dismissSelection() {
        mapController()?.updateSelectedItemPosition(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MapContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isMapFragmentEnabled() && childFragmentManager.findFragmentById(R.id.map) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.map, GoogleSupportMapFragment.newInstance(GoogleMapOptions()))
                .commitNow()
        }
        val back = createBackClickListener()
        binding.backButton.setOnClickListener(back)
        // The system back does what the map's back button does while there is a sheet to go back to.
        backCallback = object : OnBackPressedCallback(backStack.isNotEmpty()) {
            override fun handleOnBackPressed() = back.onClick(binding.backButton)
        }.also { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }
        sheet.let { if (it == null) show(rootSheet, if (isExpanded()) SheetState.FULLSCREEN else null) else showChips(it) }
    }

    override fun onDestroyView() {
        chips?.dispose()
        chips = null
        super.onDestroyView()
    }

    /** The map-model observer added to each sheet, so that showing a sheet again replaces it. */
    private val mapObservers = mutableMapOf<SheetFragment<*, *>, LifecycleEventObserver>()

    private var chips: io.reactivex.disposables.Disposable? = null

    private var backCallback: OnBackPressedCallback? = null

    /** The sheets kept detached under the top one, as of the last [show]. */
    private var covered = listOf<SheetFragment<*, *>>()

    private fun show(fragment: SheetFragment<*, *>, state: SheetState?) {
        state?.let { fragment.setSheetState(it) }
        sheet = fragment
        // Back is offered only over another sheet; the root sheet has nothing to go back to.
        if (backStack.isEmpty()) binding.backButton.hide() else binding.backButton.show()
        backCallback?.isEnabled = backStack.isNotEmpty()
        childFragmentManager.beginTransaction()
            // A covered sheet is detached, so it keeps its view models until it leaves the back stack; a sheet that
            // left it is removed, and the one shown again is attached. The replaced top sheet is removed.
            .apply { backStack.filter { it.isAdded }.forEach { detach(it) } }
            .apply { covered.filter { it !in backStack && it !== fragment }.forEach { remove(it) } }
            .apply { if (fragment.isDetached) attach(fragment) }
            .replace(R.id.sheet_container_content, fragment)
            .commitNow()
        covered = backStack.toList()
        // The sheet is attached now, so its map info (e.g. its view model's map connection) can be read.
        createMapInfo(fragment)?.let {
            // The sheet's map model follows the sheet's lifecycle (it loads its data only while resumed), from before the map
            // hands it its area.
            mapObservers.remove(fragment)?.let { old -> fragment.lifecycle.removeObserver(old) }
            mapObservers.keys.retainAll(backStack + fragment)
            val observer = LifecycleEventObserver { owner, _ -> it.mapViewModel.setState(owner.lifecycle.currentState) }
            mapObservers[fragment] = observer
            fragment.lifecycle.addObserver(observer)
            mapController()?.setListener(it.mapViewModel)
        }
        showChips(fragment)
    }

    private fun showChips(fragment: SheetFragment<*, *>) {
        // The sheet's chips over the map (its map connection's); a tap hands the chip's id to the connection.
        val connection = (fragment as? app.map.actions.MapController)?.getConnection()
        chips?.dispose()
        binding.providerChipsView.data = emptyList()
        @Suppress("UNCHECKED_CAST")
        chips = connection?.providerChips?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { binding.providerChipsView.data = it as List<ProviderChipsContainer.ProviderChip> }
        binding.providerChipsView.onClickListener = { connection?.onChipSelected?.invoke(it.id) }
    }

    override fun push(fragment: SheetFragment<*, *>, state: SheetState?) {
        sheet?.let { backStack.add(it) }
        show(fragment, state)
    }

    /** Shows the step's sheet in place of the top one. */
    fun replace(step: FragmentParcelable, state: SheetState?) = replaceTop(step.fragment as SheetFragment<*, *>, state)

    fun replaceTop(fragment: SheetFragment<*, *>, state: SheetState? = null) = show(fragment, state)

    override fun pop(fragment: SheetFragment<*, *>) {
        // A sheet this host does not hold is shown in place of the top one.
        if (fragment !== sheet && fragment !in backStack) return replaceTop(fragment)
        if (fragment === sheet) closeSheet() else backStack.remove(fragment)
    }

    override fun canNavigateBack() = backStack.isNotEmpty()

    /** Closes the top sheet and shows the one below it; the root sheet stays. */
    override fun closeSheet() {
        show(backStack.removeLastOrNull() ?: return, null)
    }

    fun dismissBottomSheet() = closeSheet()

    /** Closes every sheet over the root sheet. */
    fun closeFragment() {
        val root = backStack.firstOrNull() ?: return
        backStack.clear()
        show(root, null)
    }

    /** Closes the sheets of these kinds. */
    fun removeSheets(vararg types: Destination) {
        backStack.removeAll { it.sheetType in types }
        if (topSheetType in types) closeSheet()
    }

    /** Shows a short notice over the map; nothing without a title or image. */
    fun showTitleAndImage(title: Text?, image: Int) {
        if (title != null && image != 0) {
            binding.actionUpdateView.setTitle(title)
            binding.actionUpdateView.setImage(image)
            ActionUpdateView.showWithDelayDefault(binding.actionUpdateView, 0L, 1, null)
        }
    }
}
