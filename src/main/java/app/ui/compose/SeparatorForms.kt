@file:JvmName("SeparatorForms")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.airbnb.epoxy.ModelCollector

/** Kotlin form of [SeparatorKt.addSeparator]. */
fun ModelCollector.addSeparator(id: String, style: SeparatorStyle = SeparatorStyle.mediumSpacer) =
    SeparatorKt.addSeparator(this, id, style)

/** Kotlin form of [SeparatorKt.Separator]. */
@Composable
fun Separator(modifier: Modifier = Modifier, style: SeparatorStyle = SeparatorStyle.mediumSpacer) =
    SeparatorKt.Separator(modifier, style, currentComposer, 0, 0)
