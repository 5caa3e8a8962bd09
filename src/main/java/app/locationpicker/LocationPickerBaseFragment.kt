package app.locationpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.device.ActiveRideSource
import app.device.BaseIntentViewModel
import app.device.EventFlowSource
import app.flow5.EventHost
import app.sheet.SheetEvent
import at.mobility.totalbs.SheetFragment
import blips.Destination
import app.flow.ui2.LocationPickerInjector

/**
 * The sheet base of the location picker: a body and a header view, the intents it hands its view model, a hook
 * each time the sheet comes to the front, and the sheet events its view model sends.
 */
abstract class LocationPickerBaseFragment<S : EventFlowSource, M : BaseIntentViewModel> : SheetFragment<S, M>() {

    /** The kind of sheet this is. */
    abstract val screenType: Destination

    override fun createSheetViewModel(): Destination = screenType

    /** The intents the view model reads from this screen. */
    abstract fun dataProviderCallbacks(): S

    override val currentRoute: EventFlowSource? get() = dataProviderCallbacks()

    abstract fun onInflateView(inflater: LayoutInflater, containerView: ViewGroup)

    abstract fun createHeaderView(inflater: LayoutInflater): View

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) = onInflateView(inflater, container!!)

    override fun inflateHeader(inflater: LayoutInflater): View = createHeaderView(inflater)

    /** Runs each time the sheet comes to the front. */
    open fun onShown() {}

    /** Whether the sheet slides in and out; without, it appears at once. */
    open val isAnimated: Boolean get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        setSkipEnterAnimation(!isAnimated)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        onShown()
    }

    /** A sheet event of the view model; one the sheet doesn't handle goes to the screen around it. */
    open fun handleEvent(event: SheetEvent) {
        (parentFragment as? EventHost)?.onEvent(event)
    }

    override fun onEvent(event: ActiveRideSource) {
        if (event is SheetEvent) handleEvent(event) else super.onEvent(event)
    }

    /** Hilt's injection of the location picker: the fragment component fills the screen's members once, on attach. */
    override fun injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as LocationPickerInjector).injectLocationPickerFragment(this as LocationPickerFragment)
        }
    }
}
