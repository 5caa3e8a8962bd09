package app.quicklinks3

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.departures.StationDetailFragment
import app.di2.DaggerAppComponent
import app.locationsearch.presenter.MapFragment
import app.model.Coordinate
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Line
import app.model.Station
import app.session.FakeAndroidKeyStore
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the start against the backend stand-in: a station and a line made favourites (as the station's and the line's
 * details save them) show in the routing home's favourites; a tap on the station opens its details on the map home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class HomeFavoritesJobTest {
    private val backend = Start.prepare()

    @After
    fun stop() {
        backend?.close()
        FakeAndroidKeyStore.uninstall()
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun text(node: SemanticsNode): String =
        nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString(" ") { it.text }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun aFavouriteStationAndLineShowOnTheHomeAndTheStationOpens() {
        val main = LinkStart.launch()
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        LinkStart.await { backend.requests().any { it.startsWith("GET /user/api/v3/me/favorites") } }
        val favorites = graph.favoriteRepositoryProvider.get()
        val station = Station("st:48.2080:16.3720", "", Coordinate(48.208, 16.372), setOf("tram"), null, null, null)
        val line = Line("tram-18-ew", "18", "18", listOf("tram"), Line.TransportationMode.values().first())
        GlobalScope.launch(Dispatchers.IO) {
            favorites.favoriteStation(Favorite(station, FavoriteInfo(null, false, null, null)))
            favorites.syncFavorite(Favorite(line, FavoriteInfo(null, false, null, null)))
        }

        // The home's list, scrolled to its favourites.
        val home = { roots(main.get().window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) } }
        val rows = { home().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.associateBy { text(it) } }
        val list = { home().firstOrNull { (it.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke("favorite_departures_widget") ?: -1) >= 0 } }
        LinkStart.await { list() != null && favoriteNames(graph).isNotEmpty() }
        list()!!.config[SemanticsActions.ScrollToIndex].action!!(list()!!.config[SemanticsProperties.IndexForKey]("favorite_departures_widget"))
        LinkStart.await { favoriteNames(graph).first() in rows() && "tram-18-ew" in rows() }
        val stationName = favoriteNames(graph).first()
        assertTrue(rows().keys.toString(), stationName in rows() && "tram-18-ew" in rows())
        assertTrue(backend.requests().toString(), backend.requests().containsAll(listOf("POST /user/api/v3/me/favorites/stations", "POST /user/api/v1/me/favorites/lines")))

        rows().getValue(stationName).config[SemanticsActions.OnClick].action!!()
        val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
        LinkStart.await { map.sheet is StationDetailFragment }
        assertTrue(map.sheet is StationDetailFragment)
    }

    /** The names of the stored favourite stations (the stand-in names a station from its position). */
    private fun favoriteNames(graph: DaggerAppComponent.AppComponentImpl): List<String> =
        (graph.favoriteRepositoryProvider.get().observeChanges().value as Map<*, *>).values.map { ((it as Favorite<*>).value as Station).name }
}
