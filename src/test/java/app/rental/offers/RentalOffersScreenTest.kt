/*
 * Builds an OfferPickerViewModel over the mock API service with a fixed station and the current
 * date as both dates, then drains the main looper so the view model's offers request has a value
 * to read. The first test renders those offers through LoadedOffersContent inside a ComposeView
 * and reads back every text in the semantics tree. The second test feeds the same offers back
 * through applyOffers and checks that the choice count stays equal to the group count. Both tests
 * keep the same order: view model, idle(), and only then getOffersRequest().
 */
package app.rental.offers

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api2.MockApiService
import app.device.DeviceInfo
import app.model.Coordinate
import app.model.Location2
import app.nav.args.RentalOffersScreen
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import app.ui.compose.AppTheme
import at.mobility.core.data.remote.AddressType
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import rental.data.RentalOffers

/**
 * The car rental offers screen loads the offers for its station and dates from RentalApi (the app's
 * mock backend) through its view model, and lists them by group: the group's title over its cars.
 */
@RunWith(RobolectricTestRunner::class)
class RentalOffersScreenTest {
    /**
     * Runs every task queued on the Robolectric main looper, so posted work such as the offers
     * load or Compose's first frame has finished before the test reads any state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes the node's own Text entries, or none if it has no Text property, and then recurses
     * depth first into its children, so a node with "A" and a child with "B" gives [A, B].
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun listsTheOffersItsViewModelLoaded() {
        val context = RuntimeEnvironment.getApplication()
        // A dynamic proxy that answers every call with null, which is enough here because neither
        // test triggers a partner action.
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null } as PartnerActionExecutor
        // Only the id, name, address type and coordinate are set; the six trailing nulls leave the
        // station's other fields empty.
        val station = Location2("s1", "Wien Hbf", AddressType.STATION, Coordinate(48.18, 16.37), null, null, null, null, null, null)
        val viewModel = OfferPickerViewModel(
            MockApiService(context, JsonUtil.instance),
            DeviceInfo(context, AppPreferences(PrefsStore(context), JsonUtil.instance) { null }),
            RentalOffersScreen(Date(), Date(), false, station, null),
            executor
        )
        // The offers are read only after the looper is drained, so the request the view model
        // started is expected to have completed by then.
        idle()
        // The cast assumes the request's current value is the loaded RentalOffers rather than a
        // loading or error state.
        val offers = viewModel.getOffersRequest().getValue() as RentalOffers

        // setup() takes the activity through create, start and resume, so the ComposeView can
        // attach to a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme {
                Column {
                    // renderLoaded receives the Column scope, the current composer and a flags
                    // value of 0 by hand, together with the offers already loaded above, the view
                    // model's choices and a false state.
                    LoadedOffersContent(executor, viewModel.choices, viewModel, mutableStateOf(false))
                        .renderLoaded(this, offers, currentComposer, 0)
                }
            }
        }
        // A second idle runs composition and layout for the content that was just set.
        idle()

        // The ComposeView's first child is the Compose root. The unmerged tree keeps each Text as
        // its own node, so group titles and car names are read separately.
        val shown = texts((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The message lists every text that was read, so a failure shows what was rendered. The
        // list must hold the group title and a car name from that group.
        assertTrue(shown.toString(), shown.containsAll(listOf("Compact cars", "Compact car")))
    }

    /** Offers that load again (a reload) get their travel time labels anew, one per group, not after the old ones. */
    @Test
    fun offersLoadedAgainKeepOneTravelTimeLabelPerGroup() {
        val context = RuntimeEnvironment.getApplication()
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null } as PartnerActionExecutor
        val station = Location2("s1", "Wien Hbf", AddressType.STATION, Coordinate(48.18, 16.37), null, null, null, null, null, null)
        val viewModel = OfferPickerViewModel(
            MockApiService(context, JsonUtil.instance),
            DeviceInfo(context, AppPreferences(PrefsStore(context), JsonUtil.instance) { null }),
            RentalOffersScreen(Date(), Date(), false, station, null),
            executor
        )
        idle()
        val offers = viewModel.getOffersRequest().getValue() as RentalOffers
        // Each loaded group yields one choice, so the choice count starts equal to the number of
        // groups.
        assertEquals(offers.groups.size, viewModel.choices.size)

        // The same offers are applied a second time. The count must stay the same, which shows the
        // labels are rebuilt rather than appended after the earlier ones; appending would double
        // the count.
        OfferPickerViewModel.applyOffers(viewModel, offers)
        idle()
        assertEquals(offers.groups.size, viewModel.choices.size)
    }
}
