package app.component

import app.api2.RentalApi
import app.model.Location2
import rental.data.RentalData
import retrofit2.Response
import java.time.Duration
import java.util.Date

/** [RentalApi.getCarRentals] under the argument name the rental start passes: the location's external id. */
suspend fun RentalApi.getCarRentals(externalId: String): Response<Unit> = getCarRentals(externalId)

/** The car rental search step ([app.nav.args.CarRentalSearchArgs]) under the argument names the rental start passes. */
fun CarRentalSearchArgs(
    dateFrom: Date,
    dateTo: Date,
    maxDuration: Duration?,
    startLocation: Location2,
    payloadData: RentalData?,
    selectTime: Boolean,
): app.nav.args.CarRentalSearchArgs =
    app.nav.args.CarRentalSearchArgs(dateFrom, dateTo, maxDuration, startLocation, payloadData, selectTime)
