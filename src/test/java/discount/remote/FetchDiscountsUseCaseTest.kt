/*
 * Exercises discount loading over a LocalDiscountSource backed by real shared preferences. The
 * first test gives FetchDiscountsUseCase an empty list and then a stored one. An empty result is
 * not emitted, while a non-empty one reaches the earlier observer too and stays with the use case
 * after storage is cleared. The second test wraps the local source and a Retrofit DiscountApi on a
 * mock server in CombinedDiscountSource. It expects both the local and the server lists, and the
 * server list written to the preferences. After a 500 it expects only the stored list and no
 * error.
 */
package discount.remote

import android.content.Context
import android.os.Looper
import app.discounts2.LocalDiscountSource
import app.prefs.AppPreferences
import app.prefs.PreferenceFile
import app.prefs.SharedPreferencesManager
import app.ticketing.JsonUtil
import discounts.model.DiscountGroup
import discounts.model.DiscountOption
import app.discounts2.CombinedDiscountSource
import app.discounts2.RemoteDiscountSource
import app.retrofit.converter.ConverterFactoryKt
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** The discount list as the passenger steps load it: the use case over the stored or bundled discounts. */
@RunWith(RobolectricTestRunner::class)
class FetchDiscountsUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Maps each preference file to the application's private shared preferences of the same name.
     */
    private val files = object : SharedPreferencesManager {
        override fun getPreferences(file: PreferenceFile) = context.getSharedPreferences(file.fileName, Context.MODE_PRIVATE)
    }
    private val prefs = AppPreferences(files, JsonUtil.instance) { null }
    /**
     * Lists written through storeDiscounts on this source are what the use case and the combined
     * source load next.
     */
    private val source = LocalDiscountSource(context, prefs, JsonUtil.instance)

    @Test
    fun anEmptyListIsDroppedAndAStoredListIsSharedWithLaterCallers() {
        val useCase = FetchDiscountsUseCase(source)
        // The bundled list is empty: nothing is emitted, and the next call may load again.
        val first = useCase.observeDiscounts().test()
        // Runs work queued on the main looper before the observer is checked.
        shadowOf(Looper.getMainLooper()).idle()
        first.assertNoValues()

        val groups = listOf(DiscountGroup("card", "Discount cards", listOf(DiscountOption("klima", "KlimaTicket"))))
        source.storeDiscounts(groups)
        val second = useCase.observeDiscounts().test()
        shadowOf(Looper.getMainLooper()).idle()
        // The stored list reaches the new observer as a single emission.
        assertEquals(listOf<Any>(groups), second.values())
        // The first observer gets the list as well, and a later caller gets it without a new load.
        assertEquals(listOf<Any>(groups), first.values())
        // Storage is cleared, yet the third caller still gets the earlier list, so the use case
        // keeps the first non-empty result instead of loading again.
        source.storeDiscounts(emptyList<DiscountGroup>())
        val third = useCase.observeDiscounts().test()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(groups), third.values())
    }

    @Test
    fun theServerListIsMergedWithTheLocalOneAndStoredAndAFailedRequestOnlyEndsTheRemotePart() {
        val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
            .build()
            .create(DiscountApi::class.java)
        val combined = CombinedDiscountSource(source, RemoteDiscountSource(api))
        server.enqueue(MockResponse().setBody("""[{"type": "card", "label": "Discount cards", "options": [{"id": "klima", "name": "KlimaTicket"}]}]"""))
        // Waits up to five seconds for completion. The local part emits the empty bundled list and
        // the remote part the served one, so only the set of values is compared.
        val merged = combined.observeDiscounts().test().awaitDone(5, TimeUnit.SECONDS)
        val remote = listOf(DiscountGroup("card", "Discount cards", listOf(DiscountOption("klima", "KlimaTicket"))))
        merged.assertComplete()
        assertEquals(setOf<Any>(emptyList<Any>(), remote), merged.values().toSet())
        // The request line's trailing protocol version is cut off, leaving the method and path.
        assertEquals("GET /v1/discounts", server.takeRequest().requestLine.substringBeforeLast(' '))
        // The server list was stored as the default discount, and the next call reads it back.
        assertEquals(remote, prefs.defaultDiscount)

        server.enqueue(MockResponse().setResponseCode(500))
        // With the server failing, only the stored list is emitted and the stream completes
        // without an error.
        combined.observeDiscounts().test().awaitDone(5, TimeUnit.SECONDS).assertNoErrors().assertValues(remote)
        server.shutdown()
    }
}
