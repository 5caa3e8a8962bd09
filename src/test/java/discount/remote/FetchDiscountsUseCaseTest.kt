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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The discount list as the passenger steps load it: the use case over the stored or bundled discounts. */
@RunWith(RobolectricTestRunner::class)
class FetchDiscountsUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val files = object : SharedPreferencesManager {
        override fun getPreferences(file: PreferenceFile) = context.getSharedPreferences(file.fileName, Context.MODE_PRIVATE)
    }
    private val prefs = AppPreferences(files, JsonUtil.instance) { null }
    private val source = LocalDiscountSource(context, prefs, JsonUtil.instance)

    @Test
    fun anEmptyListIsDroppedAndAStoredListIsSharedWithLaterCallers() {
        val useCase = FetchDiscountsUseCase(source)
        // The bundled list is empty: nothing is emitted, and the next call may load again.
        val first = useCase.observeDiscounts().test()
        shadowOf(Looper.getMainLooper()).idle()
        first.assertNoValues()

        val groups = listOf(DiscountGroup("card", "Discount cards", listOf(DiscountOption("klima", "KlimaTicket"))))
        source.storeDiscounts(groups)
        val second = useCase.observeDiscounts().test()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(groups), second.values())
        // The first observer gets the list as well, and a later caller gets it without a new load.
        assertEquals(listOf<Any>(groups), first.values())
        source.storeDiscounts(emptyList<DiscountGroup>())
        val third = useCase.observeDiscounts().test()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(groups), third.values())
    }
}
