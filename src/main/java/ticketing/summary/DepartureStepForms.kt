package ticketing.summary

import app.model.PrireMex
import app.priremex.ExtrasPickerViewModel
import app.priremex.HandlerFactory
import app.priremex.HandlerFactoryProvider
import app.priremex.MessageHandler
import app.priremex.PrireMexViewModel
import app.ticketing.screens.SummaryScreen

// The names the summary's departure step (SummarySubFlowFactory.PrireMexStep) reads its parts by.

/** The summary's departures ([SummaryScreen.departure]). */
val SummaryScreen.prireMex: PrireMex?
    get() = departure

/** The host view model's factory of the sheet's view model ([PrireMexViewModel.factory]). */
val PrireMexViewModel.selectionViewModelFactory: PrireMexViewModel.ViewModelFactory
    get() = factory

/** The sheet's view model, whose picked departure [handler] takes. */
fun PrireMexViewModel.ViewModelFactory.create(handler: MessageHandler): ExtrasPickerViewModel = createViewModel(handler)

/** The factory of the sheet's message handler ([HandlerFactoryProvider.getFactory]). */
fun HandlerFactoryProvider.dependenciesFactory(): HandlerFactory = factory
