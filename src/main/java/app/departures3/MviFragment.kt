package app.departures3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SheetBinding
import app.device.BaseIntentViewModel
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.flow5.ViewEvent
import app.partner.PartnerActionExecutor
import at.mobility.totalbs.SheetFragment
import blips.Destination

/**
 * The sheet base of the line detail screen: a body and a header view, a hook once the sheet is
 * bound, and the flow events it starts.
 */
abstract class MviFragment<I : EventFlowSource, M : BaseIntentViewModel> : SheetFragment<I, M>() {
    abstract val screen: Destination

    override fun createSheetViewModel(): Destination = screen

    override val currentRoute: EventFlowSource? get() = EmptyIntent.instance

    abstract fun onCreateBodyView(inflater: LayoutInflater, container: ViewGroup)

    abstract fun onCreateHeaderView(inflater: LayoutInflater): View

    open fun onViewBound(binding: SheetBinding) {}

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) = onCreateBodyView(inflater, container!!)

    override fun inflateHeader(inflater: LayoutInflater): View = onCreateHeaderView(inflater)

    override fun setupSheet(binding: SheetBinding) {
        super.setupSheet(binding)
        onViewBound(binding)
    }

    fun handleEvent(event: ViewEvent) = onEvent(event)

    /** Runs the partner actions of the sheet's banners. */
    val actionDispatcher: PartnerActionExecutor get() = partnerActionExecutor

    /** Hilt's injection of the line detail: the fragment component fills the screen's members once, on attach. */
    override fun injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as DeparturesInjector).injectLineDetailFragment(this as LineDetailFragment)
        }
    }
}

/** Fills the injectable fields of the line detail (the fragment component, app.di2.AppComponent, lists it). */
interface DeparturesInjector {
    fun injectLineDetailFragment(fragment: LineDetailFragment)
}
