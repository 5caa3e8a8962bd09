/*
 * Hosts a Google map behind a bottom sheet of child fragments, and keeps the map, location pin,
 * legend, map actions, provider chips, scan button and back button in step with whichever sheet
 * fragment is current. onCreateView inflates the binding and runs initViews. onViewCreated then
 * adds the map fragment once and takes it as the MapFacade. Each onCurrentFragmentChanged rebinds
 * that fragment's SheetController, which in turn rebinds SheetState subscriptions and a new
 * MapDataProvider, each group held in its own CompositeDisposable. Sheet slide and mode callbacks
 * move the pin and push bottom padding to the map, and onDestroyView drops every binding.
 */
package at.mobility.mapkit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Space
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import at.mobility.core.action.ScanAction
import app.model.Coordinate
import at.mobility.core.data.model.blips.SheetFragmentType
import at.mobility.mapkit.R
import at.mobility.mapkit.databinding.MapContainerViewBinding
import at.mobility.mapkit.map.MapFacade
import app.map.camera.Padding
import at.mobility.mapkit.map.actions.MapActionsView
import at.mobility.mapkit.map.screen.GoogleSupportMapFragment
import at.mobility.mapkit.view.data.MapStatus
import at.mobility.mapkit.view.widget.LocationPinView
import at.mobility.resources.R.dimen as DimensRes
import at.mobility.resources.util.UIText
import at.mobility.totalbs.BaseFragment
import at.mobility.totalbs.SheetMode
import at.mobility.ui.util.ViewVisibility
import at.mobility.ui.widget.ElevationTransform
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import display.Dp
import display.StatusBarUtil
import extensions.autoCleared
import extensions.toUiObservable
import intent.ContainerIntent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import location.DefaultLocationProvider
import mapdata.MapDataProvider
import mapsheet.LocationPinAware
import app.map.actions.MapAction
import mapsheet.ProviderAware
import mapsheet.ScanActionProvider
import mapsheet.SheetController
import mapsheet.SheetState
import mvi.BaseViewModel
import mvi.ViewState
import sheet.MapActionsDispatcher
import sheet.SheetHostFragment

/**
 * Subclasses supply the fallback map location, whether a bottom sheet is used, and the map data
 * provider for each sheet fragment.
 */
abstract class MapFragmentContainer<I : ViewState, M : BaseViewModel<I>> :
    SheetHostFragment<I, M>(), MapActionsView.ActionsListener, MapActionsDispatcher {

    override var contentContainer: View by autoCleared()
    /**
     * Assigned in initViews, so initViews must run before any member reads binding.
     */
    protected var binding: MapContainerViewBinding by autoCleared()

    // State
    private var peekHeight: Float = 0f
    /**
     * Holds the coordinate under the pin and a flag; updateCoordinateState always stores false as
     * the flag, and a missing facade yields a null coordinate.
     */
    protected var coordinateState: Pair<Coordinate?, Boolean>? = null
    private var sheetFragmentType: SheetFragmentType? = null

    private var isMapReady: Boolean = false
    /**
     * True when the latest onCurrentFragmentChanged received a different fragment than before; the
     * one-shot layout callback reads it through isFragmentChanged.
     */
    private var fragmentChanged: Boolean = false

    private var mapStatus: MapStatus by autoCleared()

    // Sub components
    private var currentFragment: BaseFragment<*, *>? = null
    private var sheetController: SheetController? = null
    private var sheetState: SheetState? = null
    private var currentMode: SheetMode? = null
    private var mapDataProvider: MapDataProvider? = null
    private var mapFacade: MapFacade? = null

    // Disposables
    private val lifecycleDisposables = CompositeDisposable()
    /**
     * Cleared whenever bindSheetState switches to another SheetState.
     */
    private val sheetDisposables = CompositeDisposable()
    /**
     * Cleared whenever bindMapDataProvider switches providers, so old text and visibility streams
     * stop updating mapStatus.
     */
    private val mapDisposables = CompositeDisposable()

    private var elevationTransform: ElevationTransform =
        ElevationTransform(0f, Dp.of(6), Dp.of(6))

    /**
     * Forwards every lifecycle change of this fragment to whichever data provider is bound at that
     * moment; a newly bound provider gets the current state in bindMapDataProvider.
     */
    init {
        lifecycle.addObserver(
            LifecycleEventObserver { owner: LifecycleOwner, _: Lifecycle.Event ->
                mapDataProvider?.setLifecycleState(owner.lifecycle.currentState)
            })
    }

    /**
     * Registered on mapActions in onStart and removed in onStop. On each layout it sums the bottom
     * of mapActions, the toolbar height and the status bar height, e.g. 300 + 56 + 24 = 380 px as
     * the map's bottom inset.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            mapFacade?.setBottomInset(
                binding.mapActions.bottom + binding.mapToolbar.root.measuredHeight +
                    StatusBarUtil.height(requireContext()),
                Dp.ofInt(50)
            )
        }

    /**
     * A null list is shown as no actions; invalidate forces a redraw with the new set.
     */
    private fun updateActions(actions: List<MapAction>?) {
        binding.mapActions.setActions(actions ?: emptyList())
        binding.mapActions.invalidate()
    }

    /**
     * The identity check keeps an unchanged state from being subscribed twice; old subscriptions
     * are cleared before the new ones start. A null state resets the legend, actions and chips to
     * empty and hidden.
     */
    private fun bindSheetState(sheetState: SheetState?) {
        if (this.sheetState === sheetState) return
        sheetDisposables.clear()
        this.sheetState = sheetState
        if (sheetState != null) {
            sheetDisposables.addAll(
                sheetState.zones().toUiObservable()
                    .subscribe { binding.legend.setZones(it) },
                sheetState.legendVisible().toUiObservable()
                    .subscribe { binding.legend.setVisible(it) },
                sheetState.actions().toUiObservable()
                    .subscribe { updateActions(it) },
                sheetState.providers().toUiObservable()
                    .subscribe { binding.providerChipsView.setData(it) },
            )
        } else {
            binding.legend.setVisible(false)
            updateActions(emptyList())
            binding.legend.setZones(emptyList())
            binding.providerChipsView.setData(emptyList())
        }
    }

    /**
     * Only a different controller triggers work, and only then is createMapDataProvider called for
     * the current fragment. The controller's padding callback is forwarded to the map facade.
     */
    private fun bindSheetController(sheetController: SheetController?) {
        if (this.sheetController === sheetController) return
        this.sheetController = sheetController
        bindSheetState(sheetController?.sheetState())
        bindMapDataProvider(currentFragment?.let { createMapDataProvider(it) })
        sheetController?.setListener { mapFacade?.onMapPadding(it) }
    }

    /**
     * The new provider is started before the old one is stopped, and the old one is set back to
     * STARTED. The facade always receives the new provider, even null, but status subscriptions
     * are made only for a non-null one.
     */
    private fun bindMapDataProvider(mapDataProvider: MapDataProvider?) {
        val prev = this.mapDataProvider
        if (prev === mapDataProvider) return
        this.mapDataProvider = mapDataProvider
        mapDisposables.clear()
        mapDataProvider?.start()
        prev?.stop()
        prev?.setLifecycleState(Lifecycle.State.STARTED)
        mapDataProvider?.setLifecycleState(lifecycle.currentState)
        mapFacade?.setDataProvider(mapDataProvider)
        if (mapDataProvider == null) return
        mapDataProvider.text()
            .subscribe { mapStatus.setText(it.value) }
            .addTo(mapDisposables)
        mapDataProvider.visible()
            .subscribe { mapStatus.loadingView().visibility = if (it) View.VISIBLE else View.GONE }
            .addTo(mapDisposables)
    }

    /**
     * The pin shows only for fragments that are LocationPinAware and ask for it; all others hide
     * it.
     */
    private fun updateLocationPinVisibility(fragment: Fragment) {
        if (fragment is LocationPinAware && fragment.showsLocationPin()) {
            binding.locationPin.visibility = View.VISIBLE
        } else {
            binding.locationPin.visibility = View.GONE
        }
    }

    abstract fun defaultLocationProvider(): DefaultLocationProvider

    abstract fun usesBottomSheet(): Boolean

    /**
     * May return null, in which case the map gets no data provider for that fragment.
     */
    abstract fun createMapDataProvider(fragment: BaseFragment<*, *>): MapDataProvider?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MapContainerViewBinding.inflate(inflater, container, false)
        // Keeps bottomContainer above the system bars by setting its bottom margin to their bottom
        // inset; the insets are returned unchanged so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val params = binding.bottomContainer.layoutParams as FrameLayout.LayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomInset)
            windowInsets
        }
        // Runs before the root is returned, so binding and mapStatus exist by onViewCreated.
        initViews(binding)
        return binding.root
    }

    override fun onMapActionsClick() {
        sheetState?.onMapActionsClick()
    }

    override fun onSheetSlide(slideOffset: Float, sheetTop: Float, sheetHeight: Float, parentHeight: Float) {
        // Uses the distance from sheet top to parent bottom, capped at the slid part plus peek
        // height. Example: parent 2000, sheetTop 1400, sheetHeight 1200, offset 0.25, peek 200
        // gives min(600, 500) = 500, so the pin rises 500 px and the map's bottom padding becomes
        // 500.
        val translation = (parentHeight - sheetTop).coerceAtMost(sheetHeight * slideOffset + peekHeight)
        binding.locationPinContainer.translationY = -translation
        updatePadding(translation.toInt())
    }

    fun setPinType(type: LocationPinView.PinType) {
        binding.locationPin.setPinType(type)
    }

    /**
     * Shows temporary update information.
     */
    fun showActionUpdate(title: UIText?, drawableRes: Int) {
        // Nothing is shown unless both a title and a non-zero drawable resource are given.
        if (title != null && drawableRes != 0) {
            binding.actionUpdateView.setTitle(title)
            binding.actionUpdateView.setImage(drawableRes)
            binding.actionUpdateView.showUpdate()
        }
    }

    protected fun getCurrentFragment(): BaseFragment<*, *>? = currentFragment

    /**
     * The default pops the back stack; subclasses may replace it.
     */
    protected open fun createBackClickListener(): View.OnClickListener = View.OnClickListener {
        pop()
    }

    fun bindScanAction(fragment: Fragment) {
        // Only ScanActionProvider fragments affect the button, and only once the view exists,
        // since binding is used below.
        if (fragment !is ScanActionProvider) return
        if (view == null) return

        val scanAction: ScanAction? = fragment.scanAction()
        // A null scan action hides the button and removes its listener so an old action cannot be
        // dispatched.
        if (scanAction != null) {
            binding.scanButton.show()
            binding.scanButton.setOnClickListener {
                dispatch(ContainerIntent.Scan(scanAction))
            }
        } else {
            binding.scanButton.setOnClickListener(null)
            binding.scanButton.hide()
        }
    }

    fun updatePadding(mapBottomPadding: Int) {
        // Padding is applied only after a current fragment is set; the top padding is always the
        // status bar height.
        if (currentFragment != null) {
            mapFacade?.setPadding(
                Padding(0, StatusBarUtil.height(requireContext()), 0, mapBottomPadding)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Padding subscriptions are cleared per view; this clear is a final safety net.
        lifecycleDisposables.clear()
    }

    /**
     * Clears all view-scoped subscriptions and references. Unbinding the data provider stops it,
     * and because the controller reference is nulled, the next view binds its controller afresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleDisposables.clear()
        sheetDisposables.clear()
        sheetState = null
        sheetController = null
        mapFacade = null
        bindMapDataProvider(null)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop so the inset listener runs only while started.
        binding.mapActions.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onStop() {
        super.onStop()
        binding.mapActions.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map fragment is added only when none sits at R.id.map, so one restored by the
        // fragment manager is reused rather than duplicated. The start camera comes from the
        // argument or the default provider, at zoom 14.
        if (childFragmentManager.findFragmentById(R.id.map) == null) {
            val defaultLocation = arguments?.getParcelable<Coordinate>(
                "arg_default_map_location",
            ) ?: defaultLocationProvider().location()
            val options = GoogleMapOptions().camera(
                CameraPosition.fromLatLngZoom(
                    LatLng(defaultLocation.lat, defaultLocation.lng),
                    14f
                )
            )
            val mapFragment = GoogleSupportMapFragment.create(options)
            // commitNow makes the fragment findable synchronously on the next line.
            childFragmentManager.beginTransaction()
                .add(R.id.map, mapFragment)
                .commitNow()
        }
        // The fragment at R.id.map is taken to implement MapFacade.
        mapFacade = childFragmentManager.findFragmentById(R.id.map) as MapFacade
        // The pin's padding follows the map's padding; the subscription lives until onDestroyView.
        mapFacade
            ?.padding()
            ?.subscribe {
                binding.locationPin.setPadding(it)
            }
            ?.addTo(lifecycleDisposables)
        // Initial back button state; onCurrentFragmentChanged refines it per fragment.
        if (usesBottomSheet()) {
            binding.backButton.show()
        } else {
            binding.backButton.hide()
        }
        binding.backButton.setOnClickListener(createBackClickListener())
        binding.mapActions.setDispatcher(this)

        // Sizes the spacer to the status bar height so content below it starts under the bar.
        val spacer = view.findViewById<Space>(R.id.status_bar_spacer)
        val layoutParams: ViewGroup.LayoutParams = spacer.layoutParams
        layoutParams.height = StatusBarUtil.height(requireContext())
        spacer.layoutParams = layoutParams
        view.requestLayout()
    }

    override fun onCompatElevationChanged(elevationPx: Float) {
        binding.backButton.setCompatElevation(elevationTransform.transform(elevationPx))
    }

    override fun onSheetModeChanged(old: SheetMode, new: SheetMode, heightPx: Int) {
        currentMode = new
        // Only MINI and MEDIUM shift the pin up by the sheet height; other modes keep the current
        // translation.
        if (new == SheetMode.MINI || new == SheetMode.MEDIUM) {
            binding.locationPinContainer.translationY = -heightPx.toFloat()
        }
        // A missing fragment gives 0 bottom padding.
        updatePadding(currentFragment?.bottomInset() ?: 0)
        mapFacade?.updateOffset()
    }

    protected open fun updateCoordinateState() {
        // Converts the pin's measured position on screen into a map coordinate through the facade.
        val position = binding.locationPin.measuredInsets()
        coordinateState = mapFacade?.coordinateAt(position) to false
    }

    /**
     * Returns null unless overridden, so by default updateCoordinate receives null after a
     * fragment change.
     */
    open fun getCoordinate(): Coordinate? = null

    protected fun getSheetFragmentType(): SheetFragmentType? = sheetFragmentType

    fun getMapFacade(): MapFacade? = mapFacade

    open fun isMapReady(): Boolean = isMapReady

    protected fun isFragmentChanged(): Boolean = fragmentChanged

    protected fun resetPin() {
        binding.locationPin.reset()
    }

    open fun initViews(binding: MapContainerViewBinding) {
        this.binding = binding

        contentContainer = binding.sheetContainerContent

        // Used by onSheetSlide as the minimum lift above the slid part of the sheet.
        peekHeight = resources.getDimension(DimensRes.bottom_sheet_peek_height)

        mapStatus = MapStatus(
            binding.mapStatusContainer,
            binding.mapStatusCard,
            binding.mapStatusText,
            binding.mapLoadingIndicator,
        )

        // Styling
        val pinSize =
            mapStatus.root().context.resources.getDimensionPixelSize(DimensRes.fab_mini_estimate)
        val textPaddingHorizontal =
            mapStatus.root().context.resources.getDimensionPixelSize(DimensRes.space_border_16)
        mapStatus.container().minimumHeight = pinSize
        // Both sides get the pin size plus twice the text padding, e.g. 40 + 2 × 16 = 72 px; the
        // bottom gets one text padding.
        mapStatus.root().setPadding(
            pinSize + textPaddingHorizontal * 2, mapStatus.root().paddingTop,
            pinSize + textPaddingHorizontal * 2, textPaddingHorizontal
        )

        // Default state
        mapStatus.setVisible(false)
    }

    override fun onCurrentFragmentChanged(fragment: BaseFragment<*, *>) {
        val isSameFragment = currentFragment == fragment
        fragmentChanged = !isSameFragment
        currentFragment = fragment
        sheetFragmentType = fragment.sheetType()

        // One-shot listener: it removes itself first, so it runs once after the new fragment's
        // layout, when bottomInset and bottomOffset reflect measured sizes.
        fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragment.view?.viewTreeObserver
                        ?.removeOnGlobalLayoutListener(this)
                    if (fragment.view != null) {
                        updatePadding(currentFragment?.bottomInset() ?: 0)

                        // Only a genuinely new fragment updates the coordinate and, while its
                        // sheet is open, lifts the pin above the sheet's bottom offset.
                        if (isFragmentChanged()) {
                            mapFacade?.updateCoordinate(getCoordinate())

                            val showProviderChips =
                                sheetController?.sheetState()?.isOpen() ?: false
                            val current = currentFragment
                            if (current != null && showProviderChips) {
                                binding.locationPinContainer.translationY =
                                    -current.bottomOffset().toFloat()
                            }
                        }
                    }
                }
            }
        )

        // Reset the sheet controllers of the other fragments
        sheetFragments()
            .drop(1)
            .filterIsInstance<ProviderAware>()
            .forEach { it.sheetController().reset() }

        // Set listener
        bindSheetController((fragment as? ProviderAware)?.sheetController())
        val showProviderChips = sheetController?.sheetState()?.isOpen() ?: false
        // In FULLSCREEN the chips show only while the sheet state is open; in other modes the
        // negated flag goes to ViewVisibility.set.
        if (currentMode == SheetMode.FULLSCREEN) {
            binding.providerChipsView.visibility = if (showProviderChips) View.VISIBLE else View.GONE
        } else {
            ViewVisibility.set(binding.providerChipsView, !showProviderChips)
        }
        binding.providerChipsView.setOnClickListener {
            // Passes the clicked view's id to the controller's provider handler; nothing happens
            // if either is null.
            sheetController?.onProviderClick()?.invoke(it.id)
        }

        // ScanAction
        bindScanAction(fragment)

        // Location pin
        updateLocationPinVisibility(fragment)

        // Back button
        val hasBackStack = childFragmentManager.backStackEntryCount > 1
        // Only applies with a bottom sheet and a live view; the button shows when the sheet is
        // visible and there is either more than one back stack entry or isMapReady() is true.
        if (usesBottomSheet() && view != null) {
            val canShowBackButton =
                fragment.isBottomSheetVisible() && (hasBackStack || isMapReady())
            if (canShowBackButton) {
                binding.backButton.show()
            } else {
                binding.backButton.hide()
            }
        }
    }

    data class BackButtonDefaultProperties(
        var elevation: Float = 0f,
        var pressedTranslationZ: Float = 0f
    )
}
