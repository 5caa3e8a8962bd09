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
