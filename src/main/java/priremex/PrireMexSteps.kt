package priremex

import app.model.Message
import app.model.PrireMex
import app.priremex.PrireMexHost
import app.ticketing.Text
import app.tracking.TrackingData
import tracking.TrackingScreen

/**
 * A departure step (the summary's DEPARTURE: ticketing/summary/SummarySubFlowFactory.kt's PrireMexStep): the
 * departure sheet's host ([PrireMexHost]), which gives the sheet the summary's departures ([prireMex]), the message
 * shown while only the preselected departure is loaded, its tracking and its confirm button's label.
 */
interface PrireMexFlowStep : PrireMexHost {
    val prireMex: PrireMex

    fun emptyMessage(): Message

    fun screen(): TrackingScreen

    fun continueLabel(): Text

    override fun getBinding(): PrireMex = prireMex

    override fun getNavigation(): Message = emptyMessage()

    override fun getStore(): TrackingData = screen().trackingData

    override fun getEvents(): Text = continueLabel()
}

/** The departure step's host view model: it holds the factory of the sheet's view model (app/priremex). */
typealias PrireMexHostViewModel = app.priremex.PrireMexViewModel

/** The application's entry point to the departure sheet's dependencies: the factory of its message handler. */
typealias PrireMexEntryPoint = app.priremex.HandlerFactoryProvider
