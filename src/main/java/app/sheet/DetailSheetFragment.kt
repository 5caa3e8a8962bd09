package app.sheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.SheetBinding
import app.device.ActiveRideSource
import app.device.BaseIntentViewModel
import app.device.EventFlowSource
import app.map.actions.MapConnection
import app.map.actions.MapContent
import at.mobility.totalbs.SheetFragment
import at.mobility.totalbs.SheetHost
import at.mobility.totalbs.SheetState
import at.mobility.ui.widget.ActionItemView
import blips.Destination

/**
 * A detail sheet on the map home (the route details sheet's base) under the names it implements:
 * its view model is its [presenter], its header the [inflateInlineShimmer] view that shows the
 * loading state, its placeholder header the alternative one, and its own events
 * ([SheetEvent]) go to [onViewCreated].
 */
abstract class DetailSheetFragment<I : EventFlowSource, M : BaseIntentViewModel> : SheetFragment<I, M>() {
    abstract val screenType: Destination?

    abstract val presenter: M

    override val viewModel: M get() = presenter

    private var inlineShimmer: ActionItemView? = null

    override fun createSheetViewModel(): Destination = screenType!!

    abstract fun mapContent(): MapContent

    abstract fun hostContext(): Context

    abstract fun setReady()

    /** The map connection of [mapContent], which the map home's container attaches (MapController.getConnection). */
    fun getConnection(): MapConnection = mapContent().connection

    abstract fun supportedDetailBehavior(): DetailBehavior

    open fun initialSheetState(): SheetState = SheetState.MEDIUM

    override val defaultState: SheetState get() = initialSheetState()

    abstract fun inflateContentView(inflater: LayoutInflater, container: ViewGroup)

    abstract fun inflateHeaderView(inflater: LayoutInflater): View

    abstract fun inflateInlineShimmer(inflater: LayoutInflater): ActionItemView

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) = inflateContentView(inflater, container!!)

    override fun inflateHeader(inflater: LayoutInflater): View? = inflateInlineShimmer(inflater).also { inlineShimmer = it }

    override fun inflateSecondaryHeader(inflater: LayoutInflater): View? = inflateHeaderView(inflater)

    fun setShowInlineShimmer(show: Boolean) {
        inlineShimmer?.setLoadingStateActive(show)
    }

    /** The nearest sheet host above this sheet, else the activity. */
    fun sheetHost(): SheetHost? =
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<SheetHost>().firstOrNull() ?: activity as? SheetHost

    /** Called once the sheet's views are set up, with its binding. */
    open fun bind(binding: SheetBinding) {}

    override fun setupSheet(binding: SheetBinding) {
        super.setupSheet(binding)
        bind(binding)
    }

    override fun onEvent(event: ActiveRideSource) {
        if (event is SheetEvent) {
            onViewCreated(event)
        } else {
            super.onEvent(event)
        }
    }

    /** The sheet's own events; kinds it does not know go on to the sheet's handling. */
    open fun onViewCreated(event: SheetEvent) {
        super.onEvent(event)
    }
}
