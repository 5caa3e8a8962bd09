package app.di2

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.locationsearch.presenter.MapFragment
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import at.mobility.imobility.ui.screens.MainActivity
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The screens that only a tap or a backend answer leads to, each opened from the start against the backend
 * stand-in: the build info (five taps on the version row) and my ids from the about screen, a feature tutorial and
 * the taxi provider selection from the map's mode filters and the payment type picker from the payment options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class ScreensFromStartTest {
    @After
    fun clearPosition() {
        System.clearProperty("start.location")
    }

    private fun ActivityController<MainActivity>.shown(): Fragment? = LinkStart.fragments(get().supportFragmentManager).lastOrNull()

    /** The texts of the screen of [type] once it shows [text]. */
    private fun ActivityController<MainActivity>.awaitShown(type: Class<*>, text: String): List<String> {
        LinkStart.await { type.isInstance(shown()) && text in LinkStart.texts(shown()?.view) }
        assertTrue(shown().toString(), type.isInstance(shown()))
        return LinkStart.texts(shown()?.view)
    }

    /**
     * The start settled: a fresh install's welcome comes first (one that comes after a link shows over the link's
     * screen), so it is accepted and gone; the map home takes a filter's link once it shows its sheet and its filters
     * are loaded (the bundled list is empty; the server's follows).
     */
    private fun ActivityController<MainActivity>.settle() {
        LinkStart.acceptWelcome(get())
        LinkStart.await {
            LinkStart.fragments(get().supportFragmentManager).none { it is welcome.WelcomeFragment } &&
                (get().supportFragmentManager.findFragmentByTag("root") as? MapFragment)?.let { it.sheet != null && it.viewModel.getFilters()?.isNotEmpty() == true } == true
        }
    }

    private fun View.tap(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(this)!!.performClick()
    }

    @Test
    fun theAboutScreenShowsTheBuildInfoAndOpensMyIds() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            // The start asks for the payment options once its welcome is accepted
            LinkStart.acceptWelcome(main.get())
            LinkStart.await { "GET /v2/payment_options" in backend.requests() }
            LinkStart.open(main, "https://app.example/settings/about")
            LinkStart.await { "About label my ids" in LinkStart.texts(main) }
            assertTrue(backend.requests().toString() + LinkStart.fragments(main.get().supportFragmentManager), "About label my ids" in LinkStart.texts(main))
            // the row takes a tap only 400 ms (wall clock) after the one before
            repeat(5) {
                Thread.sleep(450)
                LinkStart.clicks(main)[LinkStart.texts(main).indexOf("About app version")]()
            }
            LinkStart.await { ShadowToast.getTextOfLatestToast() != null }
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Version: 8.29.1("))
            LinkStart.clicks(main)[LinkStart.texts(main).indexOf("About label my ids")]()
            LinkStart.await { LinkStart.steps(main).size == 2 && LinkStart.texts(main).isNotEmpty() }
            val ids = LinkStart.texts(main)
            assertEquals(ids.toString(), listOf("About my ids top bar", "About my ids label user id"), ids.take(2))
            assertTrue(ids.toString(), ids[2].startsWith("user-") && "About my ids button copy to clipboard" in ids)
        }
    }

    @Test
    fun aModeFilterWithAnIntroOpensItsTutorialFirst() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            main.settle()
            LinkStart.open(main, "https://app.example/nearby/filter/escooters")
            val tutorial = main.awaitShown(app.flow.fragment.FlowStepFragment::class.java, "Tutorial scooter bulletheader1")
            assertEquals(tutorial.toString(), "Tutorial scooter pagetitle", tutorial.last())
            assertTrue(tutorial.toString(), "Tutorial scooter bulletheader1" in tutorial)
        }
    }

    @Test
    fun theTaxiFilterOffersTheTaxiServicesAtThePickedPlace() {
        System.setProperty("start.location", "48.2,16.37")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            main.settle()
            LinkStart.open(main, "https://app.example/nearby/filter/taxi")
            main.awaitShown(app.locationpicker.LocationPickerFragment::class.java, "Location picker primary btn")
            main.shown()!!.requireView().tap("Location picker primary btn")
            val providers = main.awaitShown(app.flow.provider.ProviderSelectionFragment::class.java, "Van Taxi")
            assertTrue(backend.requests().toString(), "GET /v2/services" in backend.requests())
            // The pickup address (LocationPickJobTest) shows once it arrives
            assertEquals(listOf("City Taxi", "from € 4.50", "Van Taxi", "from € 6.00", "Taxiservices pagetitle"),
                providers.filter { it.isNotBlank() && it != "Action ok" && it != "Sternring 1" && !it.startsWith("Order ") })
        }
    }

    @Test
    fun addingAPaymentMethodOffersItsTypes() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            // The start asks for the payment options once its welcome is accepted
            LinkStart.acceptWelcome(main.get())
            LinkStart.await { "GET /v2/payment_options" in backend.requests() }
            val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
            runBlocking { graph.userRepositoryProvider.get().login("ann@example.org", "secret-ann") }
            LinkStart.open(main, "https://app.example/settings/payment_options")
            LinkStart.await { "Payment options button add" in LinkStart.texts(main.shown()?.view) }
            main.shown()!!.requireView().tap("Payment options button add")
            val types = main.awaitShown(app.flow.ui.FlowStepFragment::class.java, "Payment options list header")
            assertEquals(types.toString(), "Payment options list header", types.last())
            assertEquals(types.toString(), listOf("Payment method cc", "Payment method debit"), types.take(2))
        }
    }
}
