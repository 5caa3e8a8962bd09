/*
 * Renders LineDetailFragment's list for the states LineDetailViewModel reaches when its route
 * request fails or returns nothing. The view model's route request goes to a MockWebServer on
 * loopback. loaded waits until the list state reaches a given LoadState. shown feeds that state to
 * the fragment's buildContent through an Epoxy controller inside a Robolectric activity and
 * collects the visible texts. Favourite sync and the registration prerequisite are inert objects,
 * so only the server's answer varies between tests.
 */
package app.departures3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.TransportApi
import app.fragment.FragmentParcelable
import app.loading.LoadState
import app.model.Favorite
import app.registration.RegistrationPrerequisite
import app.retrofit.converter.ConverterFactoryKt
import app.station2.Departure
import app.ticketing.JsonUtil
import com.airbnb.epoxy.EpoxyController
import favorites.FavoriteSync
import java.net.InetAddress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import transit.MonitorRouteUseCase

/**
 * The line detail's list as the view model's state leaves it: a route the app can't fetch offline
 * shows the offline notice with a retry, a route without stops the no-content notice.
 */
@RunWith(RobolectricTestRunner::class)
class LineDetailFragmentTest {
    /**
     * Port 0 picks a free port; the fixed loopback host is the one the departure's route URL
     * embeds below.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(TransportApi::class.java)

    /**
     * route_request_url is taken from the running server, so the view model's route request
     * reaches this server.
     */
    private val departure = JsonUtil.instance.json.decodeFromString(
        Departure.DepartureSerializer.INSTANCE,
        """{"direction":"Heiligenstadt","direction_name":"U4 Heiligenstadt",
            "line":{"id":"l4","name":"U4","type":["subway"]},
            "departure_time":"2026-12-14T10:00:00+01:00","route_request_url":"${server.url("/lines/l4/route")}"}"""
    ) as Departure

    /**
     * Reports an empty sync state and does nothing on sync or revert.
     */
    private val sync = object : FavoriteSync {
        override fun observeSyncState(): StateFlow<Map<String, Any>> = MutableStateFlow(emptyMap())
        override suspend fun syncFavorite(favorite: Favorite<*>) {}
        override suspend fun revertFavorite(favorite: Favorite<*>) {}
    }
    /**
     * Always satisfied with no next step.
     */
    private val registered = object : RegistrationPrerequisite {
        override fun isSatisfied() = true
        override fun getNextStep(basePath: String): FragmentParcelable? = null
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Polls for up to five seconds; on timeout it returns whatever state is current, and the !!
     * fails only if no state was ever posted.
     */
    private fun loaded(status: LoadState): LineDetailViewModel.ListState {
        val vm = LineDetailViewModel(departure, MonitorRouteUseCase(api), sync, LineDetailMapDataProvider(), registered)
        val end = System.currentTimeMillis() + 5000
        while (vm.messagesLiveData.value?.stops?.status != status && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.messagesLiveData.value!!
    }

    /** The texts the fragment's list shows for [state]. */
    private fun shown(state: LineDetailViewModel.ListState): List<String> {
        val fragment = LineDetailFragment()
        val controller = object : EpoxyController() {
            // The controller builds its models through the fragment's buildContent for the given
            // state; the fragment itself is never attached.
            override fun buildModels() = fragment.buildContent(this, state)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = controller.adapter
        }
        // Setting the list as content gives it a size, so it lays out rows once the main looper
        // idles.
        activity.setContentView(list)
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first walk in child order: invisible views and their whole subtrees are skipped,
        // and empty texts are dropped.
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(list)
    }

    @Test
    fun aRouteThatCantBeFetchedOfflineShowsTheOfflineNoticeWithARetry() {
        // Stopping the server before the view model exists makes its route request fail.
        server.shutdown()

        val texts = shown(loaded(LoadState.ERROR))

        // Sorting makes the check independent of the order the rows' views appear in.
        assertEquals(listOf("Action try again", "Error no internet", "Error no internet title"), texts.sorted())
    }

    @Test
    fun aRouteWithoutStopsShowsTheNoContentNotice() {
        // An empty data array yields the EMPTY list state.
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))

        assertEquals(listOf("Status no content message"), shown(loaded(LoadState.EMPTY)))
    }
}
