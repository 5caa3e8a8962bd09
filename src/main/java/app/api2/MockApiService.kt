/*
 * Stands in for network calls by serving canned rental data. Rental offers and the active booking
 * are decoded from bundled asset files, while the other endpoints return fixed, empty,
 * never-ending or randomly generated results. Delayed Observable paths switch to the Android main
 * thread before mapping, so their mapped values are built there. fetchSessionToken awaits the
 * booking stream from a coroutine, so it inherits that stream's random success or HTTP 500
 * failure.
 */
package app.api2

import android.content.Context
import app.device.util.requireBody
import app.resources2.MockFiles
import app.ticketing.AssetTextLoader
import app.ticketing.JsonUtil
import at.mobility.core.network.data.HttpException
import blips.AnyBlip
import retrofit2.Response
import error.ui.BookingErrorBody
import error.ui.GenericUiData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.serialization.json.JsonObject
import rental.data.PredefinedLocations
import rental.data.RentalOffers
import rental.data.TravelTime
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

/**
 * Mock implementation of [RentalApi] that serves data from bundled mock assets.
 */
class MockApiService(
    private val context: Context,
    private val jsonUtil: JsonUtil,
) : RentalApi {


    override fun getRentalOffers(
        locationId: String,
        timeFrom: String,
        timeTo: String,
        data: Map<String, String>
    ): Observable<Response<RentalOffers>> {
        // The asset is read on the calling thread before the Observable exists, so a missing or
        // unreadable asset throws from this call rather than through the stream.
        val jsonContent = context.assets.open(MockFiles.mockCarRentalCarList.path).reader().use {
            it.readText()
        }

        val rentalOffers = jsonUtil.format()
            .decodeFromString(RentalOffers.RentalOffersSerializer.INSTANCE, jsonContent) as RentalOffers

        return Observable.just(Response.success(rentalOffers))
    }

    override fun postOrder(url: String, payload: JsonObject): Observable<GenericUiData> {
        // Completes at once without emitting, so subscribers never receive a GenericUiData.
        return Observable.empty()
    }

    override suspend fun getCarRentals(url: String): Response<Unit> {
        delay(1.seconds)
        return Response.success(Unit)
    }

    override fun getLocationInfo(url: String): Single<PredefinedLocations> {
        // Never emits or terminates, so a caller waiting on it waits until it cancels.
        return Single.never()
    }

    override fun getLocationDetails(url: String): Observable<Response<TravelTime>> {
        return Observable.just(Unit)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { buildRandomTrip(it) }
    }

    private fun buildRandomTrip(unit: Unit): Response<TravelTime> {
        // nextInt(10_000) yields 0..9999, so the time falls in 60..10059; a draw of 500 gives 560.
        val time = 60L + Random().nextInt(10_000)
        val type = if (Random().nextBoolean()) "walk" else "public"
        return Response.success(TravelTime(time, type))
    }

    private fun randomBoolean(unit: Unit): Boolean {
        return Random().nextBoolean()
    }

    override suspend fun fetchSessionToken(url: String): AnyBlip? {
        return buildMockBooking().awaitSingle().requireBody()
    }

    /**
     * Builds observable stream for mock active booking data
     */
    fun buildMockBooking(): Observable<Response<AnyBlip?>> {
        val jsonContent = context.assets.open(MockFiles.mockActiveBooking.path).reader().use {
            it.readText()
        }
        val mockActiveBooking =
            jsonUtil.format().decodeFromString<AnyBlip>(jsonContent)

        // The asset is read and decoded when this method is called, so decoding errors throw here;
        // the two-second delay and main-thread switch affect only the emission.
        return Observable.just(Unit)
            .delay(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { randomBoolean(it) }
            .flatMap { result -> buildActiveBookingResponse(mockActiveBooking, result) }
    }

    /**
     * Randomly emits the mock active booking data or a simulated HTTP 500 error
     */
    private fun buildActiveBookingResponse(
        mockActiveBookingData: AnyBlip?,
        result: Boolean,
    ): Observable<Response<AnyBlip?>> {
        // About half of the calls succeed. The rest read the error asset and emit an HttpException
        // with status 500, carrying the raw JSON text and the decoded error field.
        val simulateSuccess = Random().nextBoolean()
        return if (simulateSuccess) {
            Observable.just(Response.success(mockActiveBookingData))
        } else {
            val path = "mocks/mock_active_booking_error.json"
            val error = AssetTextLoader.INSTANCE.readAsset(context, path)
            val errorBody = jsonUtil.format()
                .decodeFromString<BookingErrorBody>(error!!)
            Observable.error(HttpException(500, error, errorBody.error))
        }
    }
}
