@file:JvmName("TextInputLayouts")

package app.chips

import com.google.android.material.textfield.TextInputLayout

/** Kotlin form of [TextInputModelsKt.setEndIconMode]. */
fun TextInputLayout.setEndIconMode(mode: Int, drawable: Int) = TextInputModelsKt.setEndIconMode(this, mode, drawable)
