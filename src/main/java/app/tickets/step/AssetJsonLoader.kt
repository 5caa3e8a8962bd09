/*
 * Serves reservation and ticket data from JSON files bundled in the app's assets, decoding them
 * with jsonUtil's jsonFormat; saving state does nothing.
 */
package app.tickets.step

import android.content.Context
import action.ButtonModel
import app.model2.Reservation
import app.resources2.MockFiles
import app.ticketing.JsonUtil
import at.mobility.tickets.model.Tickets
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlin.time.Duration.Companion.milliseconds

class AssetJsonLoader(
    private val context: Context,
    private val jsonUtil: JsonUtil,
) : AlertAction {

    override suspend fun loadSettings(button: ButtonModel): Reservation {
        val filePath = MockFiles.instance.mockReservation.path
        // use closes the reader even when decoding fails; a missing file or malformed JSON reaches
        // the caller as an exception.
        return context.assets.open(filePath).reader().use { reader ->
            val json = reader.readText()
            jsonUtil.jsonFormat.decodeFromString<Reservation>(json)
        }
    }

    override suspend fun loadStateFor(id: String): AlertActionState {
        TODO("Not yet implemented")
    }

    override suspend fun saveStateFor(id: String?) {
    }

    override suspend fun loadTickets(): Tickets {
        // Suspends for 300 ms before the ticket list is read, while the reservation load runs
        // without delay.
        delay(300.milliseconds)

        val filePath = MockFiles.instance.mockTicketList.path
        return context.assets.open(filePath).reader().use { reader ->
            val json = reader.readText()
            jsonUtil.jsonFormat.decodeFromString<Tickets>(json)
        }
    }

}
