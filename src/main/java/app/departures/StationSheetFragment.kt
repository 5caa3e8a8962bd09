package app.departures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.device.ActiveRideSource
import app.device.EventFlowSource
import app.map.actions.MapController
import app.map.polyline.MapDataHolder
import app.partner.PartnerActionExecutor
import at.mobility.totalbs.SheetFragment as BaseSheetFragment
import blips.Destination
import io.reactivex.disposables.CompositeDisposable

/** The station detail's sheet under the name it extends: the Hilt shim [InjectableFragment] over [StationSheetFragment]. */
typealias SheetFragment = InjectableFragment

/**
 * The sheet base of the station detail screen: its header view, the events its view model sends,
 * and its map side ([actionMapper]), which it binds as the screen's intents and which draws the
 * loaded station on the map.
 */
abstract class StationSheetFragment : BaseSheetFragment<EventFlowSource, StationDetailViewModel>(), MapController,
    app.deeplink.DeeplinkFilter {
    abstract val screen: Destination

    abstract val actionMapper: StationDetailViewModel.MapDataProvider

    override fun createSheetViewModel(): Destination = screen

    override val currentRoute: EventFlowSource? get() = actionMapper

    /** Runs the partner actions of the screen's rows. */
    val sheetHost: PartnerActionExecutor get() = partnerActionExecutor

    /** Whether the sheet takes [deeplink]; a deeplink result that is no destination it never takes. */
    abstract fun accepts(deeplink: app.deeplink.DeeplinkDestination): Boolean

    override fun accepts(deeplink: app.deeplink.DeeplinkResult): Boolean = deeplink is app.deeplink.DeeplinkDestination && accepts(deeplink)

    abstract fun onCreateHeaderView(inflater: LayoutInflater): View

    override fun inflateHeader(inflater: LayoutInflater): View = onCreateHeaderView(inflater)

    override fun onEvent(event: ActiveRideSource) = handleEvent(event)

    override fun handleEvent(event: app.ui.models.SheetEvent) = super.onEvent(event)

    private val mapDisposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val holder = (viewModel.mapConnection.provider as MapDataHolder).origin
        mapDisposables.add(viewModel.stationHolder.values().subscribe { holder.show(actionMapper.createMapData(it)) })
    }

    override fun onDestroyView() {
        mapDisposables.clear()
        super.onDestroyView()
    }
}
