package app.camera

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.scanner.steps.LayoutIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The card scanner's row binds its view finder layout and shows the masked frame and finder again
 * on every bind, also when it takes over a holder from another scanner row.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardScannerModelTest {
    @Test
    fun bindingShowsTheFinderAgain() {
        val context = RuntimeEnvironment.getApplication()
        val model = CreditCardScannerModel()
        val view = LayoutInflater.from(context).inflate(model.defaultLayout, FrameLayout(context), false)
        assertEquals(LayoutIds.view_credit_card_scanner, model.defaultLayout)
        val holder = BaseCreditCardScannerModel.Holder()
        holder.bindView(view)
        holder.binding.maskedFrame.visibility = View.GONE
        holder.binding.viewFinderLayout.visibility = View.GONE

        model.bind(holder, CreditCardScannerModel())

        assertEquals(View.VISIBLE, holder.binding.maskedFrame.visibility)
        assertEquals(View.VISIBLE, holder.binding.viewFinderLayout.visibility)
    }
}
