/*
 * Builds an ExtrasPickerViewModel over a three-page in-memory option list, with recording objects
 * for the fetch and submit services, and drives it under Robolectric by idling the main looper.
 * Each test creates the model through viewModel. That wiring serves pages to the fetch service,
 * appends every requested key to fetched and appends every submitted value to submitted.
 * Assertions then compare those lists with the model's selectedItems and selectedId. Loading
 * finishes only as the main looper is idled, so every test waits with idleUntil before it asserts
 * anything.
 */
package app.priremex

import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import app.model.Message
import app.model.Messages
import app.model.PrireMex
import app.model.PrireMexOption
import app.model.PrireMexOptions
import app.ticketing.Text
import app.tracking.TrackingData
import error.ui.GenericUiData
import network.api.StringFetchApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The PrireMex selection's view model: pages until the preselected option shows, submits the chosen one. */
@RunWith(RobolectricTestRunner::class)
class ExtrasPickerViewModelTest {

    /**
     * Host supplies the prepared PrireMex through getBinding; every other getter returns null, and
     * its parcel methods write nothing into the Parcel.
     */
    private class Host(private val prireMex: PrireMex) : PrireMexHost {
        override fun getBinding() = prireMex
        override fun getNavigation(): Message? = null
        override fun getStore(): TrackingData? = null
        override fun getEvents(): Text? = null
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    private fun option(id: String) = PrireMexOption(id, Text.Plain(id), null, null)

    /**
     * The pages form a chain through their next-page keys: "trains" leads to page 2, page 2 leads
     * to page 3, and page 3's null key ends the chain. With "9:02" preselected, loading stops
     * after page 2, because that page lists it.
     */
    private val pages = mapOf(
        "trains" to PrireMexOptions(listOf(option("8:02"), option("8:32")), "trains?page=2"),
        "trains?page=2" to PrireMexOptions(listOf(option("9:02")), "trains?page=3"),
        "trains?page=3" to PrireMexOptions(listOf(option("9:32")), null),
    )
    private val fetched = mutableListOf<String>()
    private val submitted = mutableListOf<String?>()

    private fun viewModel(selectedId: String?): ExtrasPickerViewModel {
        val prireMex = PrireMex(
            selectedId, null, Text.Plain("Departure"), Text.Plain("Pick your train"), Messages(null, null), null,
            "trains", Text.Plain("Later trains"), GenericUiData(null, null, null, null, null, null),
        )
        val service = object : StringFetchApi {
            override suspend fun fetchItem(itemListID: String?): PrireMexOptions {
                // The !! expects the model never to ask with a null key, and getValue throws for
                // any key missing from pages, so an unexpected request fails the test.
                fetched += itemListID!!
                return pages.getValue(itemListID)
            }
        }
        val editor = object : MessageHandler {
            override suspend fun handle(str: String?): Any? {
                submitted += str
                return Unit
            }
        }
        // The Host goes in under "KEY_FLOW_STEP"; the loading assertions show the model takes its
        // PrireMex from there.
        return ExtrasPickerViewModel(SavedStateHandle(mapOf("KEY_FLOW_STEP" to Host(prireMex))), editor, service)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The loader runs on Dispatchers.Default: idles the main looper until [done] holds (or 5 s pass). */
    private fun idleUntil(done: () -> Boolean) {
        // The 5 s deadline keeps a test whose condition never holds from hanging: the loop exits
        // and the assertions then fail. The trailing idle runs main-looper work posted after the
        // condition first held.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        idle()
    }

    @Test
    fun loadsMorePagesUntilThePreselectedTrainIsListed() {
        val model = viewModel(selectedId = "9:02")
        idleUntil { model.selectedItems.getValue() != null }
        val loaded = model.selectedItems.getValue()!!
        // Only two fetches happen, because page 2 already contains 9:02. Page 3 is never
        // requested, so its key is still the loadMoreUrl.
        assertEquals(listOf("trains", "trains?page=2"), fetched)
        assertEquals(listOf("8:02", "8:32", "9:02"), loaded.options.map { it.id })
        assertEquals("trains?page=3", loaded.loadMoreUrl)
        assertEquals("9:02", model.selectedId)
    }

    @Test
    fun withoutPreselectionOnlyTheFirstPageLoads() {
        val model = viewModel(selectedId = null)
        idleUntil { model.selectedItems.getValue() != null }
        // Without a preselection there is nothing to page towards, so only the first key is
        // fetched.
        assertEquals(listOf("trains"), fetched)
    }

    @Test
    fun choosingAnotherTrainMarksTheSheetChangedAndSubmitsIt() {
        val model = viewModel(selectedId = "8:02")
        idleUntil { model.selectedItems.getValue() != null }
        // 8:02 is the preselection, so the model reports no change until selectedId moves to 8:32.
        assertFalse(model.hasSelectionChanged())
        model.selectedId = "8:32"
        assertTrue(model.hasSelectionChanged())
        // The submission completes asynchronously, so the test waits until the handler has
        // recorded the id.
        model.confirmAction.launchCondition(model.selectedId!!)
        idleUntil { submitted.isNotEmpty() }
        assertEquals(listOf<String?>("8:32"), submitted)
    }
}
