package at.mobility.ui.widget

import android.view.View
import androidx.activity.ComponentActivity
import app.resources.Field
import app.ticketing.TextViewKt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionItemViewTest {

    private fun header(): ActionItemView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return ActionItemView(activity)
    }

    /** While a blip loads, the header hides its content and shows the overlays; the fields' overlay only when fields are shown. */
    @Test
    fun loadingCoversContentAndFieldsOnlyWhenFieldsAreShown() {
        val view = header()
        view.setFields(listOf(Field.fromText(TextViewKt.plainText("5 min")), Field.fromText(TextViewKt.plainText("300 m"))))
        // The fields' loading overlay stays the container's first child.
        assertEquals(3, view.binding.keyValueContainer.childCount)
        view.setLoadingStateActive(true)
        assertEquals(View.GONE, view.binding.content.visibility)
        assertEquals(View.VISIBLE, view.binding.loadingOverlay.visibility)
        assertEquals(View.VISIBLE, view.binding.keyValueLoadingOverlay.visibility)

        view.setLoadingStateActive(false)
        assertEquals(View.VISIBLE, view.binding.content.visibility)
        assertEquals(View.GONE, view.binding.loadingOverlay.visibility)
        assertEquals(View.GONE, view.binding.keyValueLoadingOverlay.visibility)

        view.setFields(null)
        assertEquals(1, view.binding.keyValueContainer.childCount)
        view.setLoadingStateActive(true)
        assertEquals(View.GONE, view.binding.keyValueLoadingOverlay.visibility)
    }

    /** A blip without labels (the detail sheet passes null from Java) shows no label. */
    @Test
    fun noLabelsHideTheLabel() {
        val view = header()
        view.updateLabel(false, null)
        assertEquals(View.GONE, view.binding.label.visibility)
    }
}
