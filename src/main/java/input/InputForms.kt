@file:JvmName("InputForms")

package input

import app.chips.TextInputModel
import app.chips.TextInputModelsKt
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector

/** An e-mail field ([TextInputModelsKt.addEmailField]) that [builder] sets up. */
fun ModelCollector.emailInput(builder: TextInputModel.() -> Unit) =
    TextInputModelsKt.addEmailField(this as EpoxyController) { (it as TextInputModel).builder(); kotlin.Unit }

/** A password field ([TextInputModelsKt.addPasswordField]) that [builder] sets up. */
fun ModelCollector.passInput(builder: TextInputModel.() -> Unit) =
    TextInputModelsKt.addPasswordField(this as EpoxyController) { (it as TextInputModel).builder(); kotlin.Unit }

/** A text field that [builder] sets up (the birthday step's date, which a tap on it picks). */
fun ModelCollector.textInput(builder: TextInput.() -> Unit) = add(TextInput(TextInputModel()).apply(builder).model)

/** The setters of a [textInput]'s field ([model]) its builder calls. */
class TextInput(val model: TextInputModel) {
    fun id(id: CharSequence) = model.id(id)

    fun text(text: app.ticketing.Text) = model.text(text)

    fun hint(hint: app.ticketing.Text) = model.hint(hint)

    /** A disabled field takes neither typing nor taps. */
    fun disabled(disabled: Boolean) {
        if (disabled) model.focusable(false).onClickListener(null)
    }

    /** Whether the field is typed in (it takes the focus and its keyboard); without, a tap on it runs its [onClick]. */
    fun visible(typed: Boolean) = model.focusable(typed)

    /** What a tap on the field runs. */
    fun onClick(action: (android.view.View) -> Unit) = model.onClickListener { action(it) }
}
