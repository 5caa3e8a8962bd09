/*
 * Resolves a start location for a car rental search and moves the flow on to the rental search
 * step. loadLocations uses the chosen location or, failing that, the device's current address. It
 * then calls the rental service for that location inside the view model's processing state, and
 * only after that call returns sends CarRentalSearchArgs built from the screen params. Any failure
 * on the way ends in a message dialog instead of navigation, and the nested Factory builds one
 * interactor per set of rental params.
 */
package app.component

import app.api2.RentalApi
import app.device.util.LocationSearchResult
import app.device.util.MobilityError
import app.device.util.UserLocationProvider
import app.device.util.resolveMessage
import app.flow5.ViewEvent
import app.flow5.sendSteps
import app.nav.args.CarRentalSearchArgs
import app.nav.args.LocationSearchArgs
import app.resources2.StringResourceIds
import app.search.ui.LocationRepository
import app.ticketing.Text
import at.mobility.locationsearch.ui.LocationSearchViewModel
import java.util.concurrent.CancellationException

class RentalStartInteractor(
    private val rentalService: RentalApi,
    private val userLocationProvider: UserLocationProvider,
    private val params: LocationSearchArgs.RentalParams,
) : LocationRepository {

    override suspend fun loadLocations(viewModel: LocationSearchViewModel, searchResult: LocationSearchResult) {
        try {
            val location = searchResult.location
                ?: userLocationProvider.getCurrentAddress()
                ?: throw CancellationException()

            viewModel.withProcessing {
                // The returned rentals are not used here: the call only gates navigation, and a
                // null externalId throws at this point and lands in the dialog path.
                rentalService.getCarRentals(externalId = location.externalId!!)
            }

            viewModel.sendSteps(
                CarRentalSearchArgs(
                    dateFrom = params.dateFrom,
                    dateTo = params.dateTo,
                    maxDuration = params.maxDuration,
                    startLocation = location,
                    payloadData = params.payloadData,
                    selectTime = params.selectTime,
                )
            )
        } catch (e: Throwable) {
            // Any Throwable, including the ones raised above, is mapped to a MobilityError whose
            // resolved message fills a dialog with a single OK button.
            val errorException = MobilityError.fromThrowable(e)
            viewModel.handleEvent(
                ViewEvent.ShowMessageDialog(
                    message = errorException.resolveMessage(),
                    buttonText = Text.ResourceTitle(StringResourceIds.action_ok)
                )
            )
        }
    }

    class Factory(
        private val rentalService: RentalApi,
        private val userLocationProvider: UserLocationProvider,
    ) : ScreenFactory {

        override fun createScreen(params: LocationSearchArgs.RentalParams): LocationRepository {
            return RentalStartInteractor(rentalService, userLocationProvider, params)
        }

    }
}
