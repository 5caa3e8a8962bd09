@file:JvmName("PrireMexScreenForms")

package app.priremex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The departure (PrireMex) sheet (PrireMexScreenKt.PrireMexScreen) as the summary's PrireMex step calls it. */
@Composable
fun PrireMexScreen(viewModel: ExtrasPickerViewModel, modifier: Modifier = Modifier) =
    PrireMexScreenKt.PrireMexScreen(viewModel, modifier, currentComposer, 0, 0)
