package history

import app.di2.DaggerAppComponent
import app.model.Coordinate
import app.model.Location2
import at.mobility.core.data.remote.AddressType
import at.mobility.imobility.IMobilityApp
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A picked location is saved through the search's history saver into the app graph's history, which then lists it
 * first; picking one again moves it to the front without a second entry, deleting drops it and clearing empties it.
 */
@RunWith(RobolectricTestRunner::class)
class LocationHistoryGraphTest {
    private fun station(id: String, name: String) =
        Location2(id, name, AddressType.STATION, Coordinate(48.2, 16.37), null, null, null, null, null, null)

    /** The history as it stands once [until] holds (the channel's updates land asynchronously), or after 10 s. */
    private fun listed(history: app.transit.api.EventChannel, until: (List<Location2>) -> Boolean): List<Location2> {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val items = history.result.timeout(10, TimeUnit.SECONDS).blockingFirst()
            if (until(items) || System.currentTimeMillis() > deadline) return items
            Thread.sleep(20)
        }
    }

    @Test
    fun savedLocationsAreListedNewestFirst() {
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        val history = graph.locationHistoryProvider.get()
        val saver = BaseScreen(history)

        saver.save(BaseScreen.SaveRequest(station("s1", "Karlsplatz"))).blockingAwait()
        assertEquals(listOf("s1"), listed(history) { it.size == 1 }.map { it.externalId })
        saver.save(BaseScreen.SaveRequest(station("s2", "Praterstern"))).blockingAwait()
        assertEquals(listOf("s2", "s1"), listed(history) { it.size == 2 }.map { it.externalId })
        saver.save(BaseScreen.SaveRequest(station("s1", "Karlsplatz"))).blockingAwait()
        assertEquals(listOf("s1", "s2"), listed(history) { it.size == 2 && it.first().externalId == "s1" }.map { it.externalId })

        history.reject(station("s2", "Praterstern"))
        assertEquals(listOf("Karlsplatz"), listed(history) { it.size == 1 }.map { it.name })
        history.start()
        assertEquals(emptyList<Location2>(), listed(history) { it.isEmpty() })
    }
}
