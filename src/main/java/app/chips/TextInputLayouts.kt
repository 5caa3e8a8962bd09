@file:JvmName("TextInputLayouts")

package app.chips

import com.google.android.material.textfield.TextInputLayout

/** Kotlin form of [TextInputModelsKt.setEndIconMode]. */
fun TextInputLayout.setEndIconMode(mode: Int, drawable: Int) = TextInputModelsKt.setEndIconMode(this, mode, drawable)

/** Kotlin form of [TextInputModelsKt.addEmailField]. */
fun com.airbnb.epoxy.EpoxyController.emailInput(builder: TextInputModel.() -> Unit) =
    TextInputModelsKt.addEmailField(this) { it: Any? -> (it as TextInputModel).builder() }

/** Kotlin form of [TextInputModelsKt.addTextAreaField]. */
fun com.airbnb.epoxy.EpoxyController.textArea(builder: TextInputModel.() -> Unit) =
    TextInputModelsKt.addTextAreaField(this) { it: Any? -> (it as TextInputModel).builder() }

/** [setEndIconMode] under the name the discount search calls it by. */
fun TextInputLayout.applyEndIcon(mode: Int, drawable: Int) = setEndIconMode(mode, drawable)
