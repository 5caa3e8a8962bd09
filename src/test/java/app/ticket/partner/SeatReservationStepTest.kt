/*
 * Opens the seat reservation step's fragment in a Hilt-aware test activity and reads the chips it
 * renders. It checks which choices appear, which start selected, and how taps move the single
 * selection. Each test builds a SeatReservation step, asks it for its fragment and passes the step
 * back in the arguments. It then commits the fragment and idles the main looper before searching
 * the view tree for chip rows.
 */
package app.ticket.partner

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.model.Messages
import app.product.BundleOffer
import app.pushnotifications.SeatReservation
import app.session.FakeAndroidKeyStore
import at.mobility.ui.widget.ProviderChipsContainer
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The partner flow's seat reservation step as the flow opens it: the SeatReservation step's own fragment, injected
 * by the app's fragment component (its view model from the factory), shows each train item's choices as chips,
 * leaving out a choice that clashes with one of the step's blocked ids.
 */
@RunWith(RobolectricTestRunner::class)
class SeatReservationStepTest {
    /**
     * Implementing GeneratedComponentManager by delegating to an ActivityComponentManager gives
     * fragments added here an activity component to inject from, without a Hilt-generated
     * activity.
     */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Each test installs the fake key store itself, so it is removed after every test whatever the
     * outcome.
     */
    @After
    fun tearDown() = FakeAndroidKeyStore.uninstall()

    /**
     * Collects every ProviderChipsContainer in a depth-first walk of the view tree; a container's
     * own children are not searched further.
     */
    private fun chipRows(view: View): List<ProviderChipsContainer> = when (view) {
        is ProviderChipsContainer -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { chipRows(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theStepShowsItsSeatOptions() {
        FakeAndroidKeyStore.install()
        // The third choice is blocked for "family", which the step below also lists, so it must
        // not appear; the second choice is passed already selected.
        val seat = BundleOffer.TrainItem("Seat", listOf(
            BundleOffer.ItemChoice("window", "Window", false, emptyList<String>()),
            BundleOffer.ItemChoice("table", "Table", true, emptyList<String>()),
            BundleOffer.ItemChoice("quiet", "Quiet zone", false, listOf("family"))))
        val options = BundleOffer.UpgradeMoreOption("Seat reservation", Messages(null, null),
            listOf(BundleOffer.Train(emptyList<Any>(), 95, listOf(seat))))
        val step = SeatReservation(options, 0, 0, listOf("family"))
        val fragment = step.createFragment() as PartnerFlowFragment
        // The step reaches its fragment under this argument key; without it the fragment has no
        // step to show.
        fragment.arguments = Bundle().apply { putParcelable("KEY_FLOW_STEP", step) }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling runs the work the fragment posted to the main looper after the commit, so the
        // chips exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also checks that exactly one chip row is rendered, matching one train with one
        // item.
        val chips = chipRows(fragment.requireView()).single().data
        assertEquals(listOf("window", "table"), chips.map { it.id })
        assertEquals(listOf(false, true), chips.map { it.isSelected })
    }

    @Test
    fun aChoiceTakesTheItemsSeatFromTheOtherAndTappedAgainLeavesItFree() {
        FakeAndroidKeyStore.install()
        val seat = BundleOffer.TrainItem("Seat", listOf(
            BundleOffer.ItemChoice("window", "Window", false, emptyList<String>()),
            BundleOffer.ItemChoice("aisle", "Aisle", false, emptyList<String>())))
        val step = SeatReservation(BundleOffer.UpgradeMoreOption("Seat reservation", Messages(null, null),
            listOf(BundleOffer.Train(emptyList<Any>(), 95, listOf(seat)))), 0, 0, emptyList<String>())
        val fragment = step.createFragment() as PartnerFlowFragment
        fragment.arguments = Bundle().apply { putParcelable("KEY_FLOW_STEP", step) }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The row is looked up anew on each use, since a tap may rebuild the chips and leave an
        // older reference stale.
        val chips = { chipRows(fragment.requireView()).single() }
        val tap = { id: String -> chips().let { c -> c.onClickListener!!.invoke(c.data.single { it.id == id }) }; shadowOf(Looper.getMainLooper()).idle() }

        // Choosing aisle after window moves the selection rather than adding to it, giving false,
        // true; tapping the selected aisle again clears it, giving false, false.
        tap("window")
        tap("aisle")
        assertEquals(listOf(false, true), chips().data.map { it.isSelected })
        tap("aisle")
        assertEquals(listOf(false, false), chips().data.map { it.isSelected })
    }
}
