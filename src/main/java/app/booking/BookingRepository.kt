package app.booking

import app.blip.detail.BlipDetailResult
import retrofit2.http.GET
import retrofit2.http.Path
import kotlin.coroutines.cancellation.CancellationException

/** The rental backend's bookings (next to RentalApi's v2/rental endpoints). */
interface BookingApi {
    /** The booking [bookingId] as the detail its ticket sheet shows. */
    @GET("v2/rental/bookings/{bookingId}")
    suspend fun getBooking(@Path("bookingId") bookingId: String): BlipDetailResult
}

/** A load of a booking: its detail, or the error of a failed load. */
data class BookingResult(val data: BlipDetailResult?, val error: Throwable?)

/** The user's bookings. */
class BookingRepository(private val api: BookingApi) {
    /** Loads the booking [bookingId]: its detail as the data, or the error of a failed load. */
    suspend fun getBooking(bookingId: String): BookingResult =
        try {
            BookingResult(api.getBooking(bookingId), null)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            BookingResult(null, error)
        }
}
