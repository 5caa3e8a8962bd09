/*
 * Drives the phone number input model through a real inflated view under Robolectric and checks
 * how the focused edit text rewrites text set into it. Both tests use the same order: create the
 * holder, bind it to the inflated view, bind the model and then attach it, so the field behaves as
 * on screen before any text is set. Reading the holder's binding as InputFieldBinding gives the
 * edit text.
 */
package app.ui.models

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.chips.LayoutIds
import app.ui.binding2.InputFieldBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The focused phone number field keeps the country prefix and shows a trunk zero as "(0)". */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberInputWithSublineModelTest {
    @Test
    fun focusedFieldFormatsTheNumberAsItIsTyped() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = LayoutInflater.from(activity).inflate(LayoutIds.view_phone_number_with_subline, null)
        activity.setContentView(view)
        // The model starts focused with the country prefix "+43" already in the field.
        val model = PhoneNumberInputWithSublineModel().setFocused(true).setText("+43")
        val holder = model.createNewHolder(activity.window.decorView as android.view.ViewGroup)
        holder.bindView(view)
        model.bind(holder)
        // Attaching is the last step before typing, and the assertions below expect the field to
        // react to setText from this point on.
        model.onViewAttachedToWindow(holder)
        val editText = (holder.binding as InputFieldBinding).editText

        // A zero right after "+43" is shown as "(0)", and the digits typed after it are kept
        // unchanged.
        editText.setText("+4306641")
        assertEquals("+43(0)6641", editText.text.toString())
        // Deleting into the trunk prefix, or typing without the country prefix, starts over at "+".
        editText.setText("+43(0")
        assertEquals("+", editText.text.toString())
        editText.setText("0664")
        assertEquals("+", editText.text.toString())
    }

    @Test
    fun aPastedNumberKeepsItsZerosAfterTheTrunkZero() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = LayoutInflater.from(activity).inflate(LayoutIds.view_phone_number_with_subline, null)
        activity.setContentView(view)
        val model = PhoneNumberInputWithSublineModel().setFocused(true).setText("+43")
        val holder = model.createNewHolder(activity.window.decorView as android.view.ViewGroup)
        holder.bindView(view)
        model.bind(holder)
        model.onViewAttachedToWindow(holder)
        val editText = (holder.binding as InputFieldBinding).editText

        // Only the zero right after the country code becomes "(0)"; the later zeros in
        // "6641020304" stay plain digits.
        editText.setText("+4306641020304")
        assertEquals("+43(0)6641020304", editText.text.toString())
    }
}
