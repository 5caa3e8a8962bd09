package app.quicklinks3

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.departures.StationDetailFragment
import app.departures3.LineDetailFragment
import app.di2.DaggerAppComponent
import app.locationsearch.presenter.MapFragment
import app.model.Coordinate
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Station
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the start against the backend stand-in: a station made a favourite (through the favourites repository, as the
 * station sheet's star saves it) shows its departures card in the routing home's favourites (FavoriteStationsSection,
 * StationsSection: StationDeparturesWidget), by its name with its next departures; its action opens the station's
 * details on the map home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp", shadows = [PlayServicesPresent::class, DeviceLocation::class])
class HomeFavoritesJobTest {
    @Test
    fun aFavouriteStationShowsItsDeparturesCardOnTheHomeAndOpensOnTap() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            try {
                val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
                LinkStart.await { backend.requests().any { it.startsWith("GET /user/api/v3/me/favorites") } }
                val favorites = graph.favoriteRepositoryProvider.get()
                val station = Station("st:48.2080:16.3720", "", Coordinate(48.208, 16.372), setOf("tram"), null, null, null)
                val saved = scope.launch { favorites.favoriteStation(Favorite(station, FavoriteInfo(null, false, null, null))) }
                LinkStart.await { saved.isCompleted }
                // The stand-in names the station; the home shows that name, not the id
                val name = ((favorites.observeChanges().value as Map<*, *>).values.single() as Favorite<*>).value.let { it as Station }.name

                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                val home = { roots(map.sheet?.view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) } }
                val list = { home().firstOrNull { it.config.getOrNull(SemanticsProperties.IndexForKey) != null } }
                LinkStart.await {
                    runCatching {
                        list()!!.config[SemanticsActions.ScrollToIndex].action!!(list()!!.config[SemanticsProperties.IndexForKey]("favorite_departures_widget"))
                    }
                    name in LinkStart.texts(map.sheet?.view)
                }
                val shown = LinkStart.texts(map.sheet?.view)
                assertTrue("$name not in $shown", name.isNotEmpty() && name in shown && station.id !in shown)
                assertTrue(backend.requests().toString(), "POST /user/api/v3/me/favorites/stations" in backend.requests())

                // Its card lists the station's next departures (the stand-in's, by their direction)
                val departures = graph.departureRepositoryProvider.get().getDepartureResult(station.id, false, false).departures
                LinkStart.await { ((departures.value as app.cache.LoadedResource<*>).value as List<*>?).orEmpty().isNotEmpty() }
                val direction = (((departures.value as app.cache.LoadedResource<*>).value as List<*>).first() as app.stations.DepartureItemModel).departure.directionName!!
                // (its list lays out on the frames that follow the answer; Robolectric's window lays out only when asked)
                LinkStart.await {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
                    roots(map.sheet?.view).forEach { it.measureAndLayoutForTest() }
                    home().any { it.config.getOrNull(SemanticsActions.OnClick) != null && direction in text(it) }
                }
                assertTrue("$direction not in ${LinkStart.texts(map.sheet?.view)}", home().any { it.config.getOrNull(SemanticsActions.OnClick) != null && direction in text(it) })

                // The card's action (its header's) opens the station
                home().last { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it) == "Action view station" }
                    .config[SemanticsActions.OnClick].action!!()
                LinkStart.await { map.sheet is StationDetailFragment }
                assertTrue("${map.sheet}", map.sheet is StationDetailFragment)
            } finally {
                scope.cancel()
                main.pause().stop().destroy()
            }
        }
    }

    /**
     * A station favourited with its star (its link opens it) and one of its lines favourited with the star on the
     * line's screen (the station's departure opens it) show on the home: the station by its name, the line under it by
     * its name and direction; a tap on the line opens its screen.
     */
    @Test
    fun aStationAndALineFavouritedWithTheirStarsShowOnTheHomeAndTheLineOpens() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            try {
                LinkStart.await { backend.requests().any { it.startsWith("GET /user/api/v3/me/favorites") } }
                // Favourites are for a registered account: the device's session signs up (the account's own job is AccountJobTest's)
                val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
                kotlinx.coroutines.runBlocking { app.preferences.UserDataRemover(graph.userRepositoryProvider.get()).removeUserData("ann@example.org", "secret123") }
                LinkStart.await { graph.sessionRepositoryProvider.get().getSessionFlow().value?.user?.isRegistered == true }
                val map = main.get().supportFragmentManager.findFragmentByTag("root") as MapFragment
                fun nodes(view: View?) = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                fun star(view: View?) = nodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

                // The station's star (its header's button), enabled, favourites it at the backend
                LinkStart.open(main, "https://app.example/stations/st:48.2080:16.3720")
                LinkStart.await { map.sheet is StationDetailFragment }
                val stationSheet = map.sheet as StationDetailFragment
                val departure = Regex(".+ .+ \\d\\d:\\d\\d")
                val rows = { nodes(map.sheet?.view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && departure.matches(text(it)) } }
                // (once the station and its departures came)
                LinkStart.await { rows().isNotEmpty() && backend.requests().any { it.startsWith("GET /routing/api/v1/locations/") } }
                repeat(25) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20) }
                LinkStart.await { star(stationSheet.sheetHeader.binding.actionContainer)?.config?.getOrNull(SemanticsProperties.Disabled) == null }
                assertTrue("the station's star is disabled", star(stationSheet.sheetHeader.binding.actionContainer)!!.config.getOrNull(SemanticsProperties.Disabled) == null)
                star(stationSheet.sheetHeader.binding.actionContainer)!!.config[SemanticsActions.OnClick].action!!()
                LinkStart.await { "POST /user/api/v3/me/favorites/stations" in backend.requests() }

                // The station's departures (a row each: line, direction, time); the first opens its line's screen
                val row = text(rows().first())
                rows().first().config[SemanticsActions.OnClick].action!!()
                LinkStart.await { map.sheet is LineDetailFragment }
                val lineSheet = map.sheet as LineDetailFragment

                // Its header's star, enabled, favourites the line at the backend
                LinkStart.await { star(lineSheet.sheetHeader.binding.actionContainer) != null }
                assertTrue("the line's star is disabled", star(lineSheet.sheetHeader.binding.actionContainer)!!.config.getOrNull(SemanticsProperties.Disabled) == null)
                star(lineSheet.sheetHeader.binding.actionContainer)!!.config[SemanticsActions.OnClick].action!!()
                LinkStart.await { "POST /user/api/v1/me/favorites/lines" in backend.requests() && lineSheet.viewModel.favoritesData.value?.isFavorite() == true }

                // Back on the home: the station's card by its name, in it the line's departure by its name and direction (the
                // station's row less its time)
                val name = ((graph.favoriteRepositoryProvider.get().observeChanges().value as Map<*, *>).values.single() as Favorite<*>).value.let { it as Station }.name
                val (label, direction) = row.substringBeforeLast(" ").split(" ", limit = 2)
                val line = { nodes(map.sheet?.view).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it).startsWith("$label ") && text(it).endsWith(" $direction") } }
                // (the map's back button, twice)
                val back = { if (map.sheet is LineDetailFragment || map.sheet is StationDetailFragment) map.binding.backButton.performClick() }
                LinkStart.await { back(); map.sheet !is LineDetailFragment && map.sheet !is StationDetailFragment }
                val list = { nodes(map.sheet?.view).firstOrNull { it.config.getOrNull(SemanticsProperties.IndexForKey) != null } }
                LinkStart.await {
                    runCatching {
                        list()!!.config[SemanticsActions.ScrollToIndex].action!!(list()!!.config[SemanticsProperties.IndexForKey]("favorite_departures_widget"))
                    }
                    line() != null
                }
                val shown = LinkStart.texts(map.sheet?.view)
                assertTrue("$name, $label $direction not in $shown", name in shown && line() != null && shown.indexOf(name) < shown.indexOf(direction))
                line()!!.config[SemanticsActions.OnClick].action!!()
                LinkStart.await { map.sheet is LineDetailFragment }
                assertTrue("${map.sheet}", map.sheet is LineDetailFragment)
            } finally {
                main.pause().stop().destroy()
            }
        }
    }

    private fun roots(view: View?): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun text(node: SemanticsNode): String =
        nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString(" ") { it.text }
}
