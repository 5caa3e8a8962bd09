@file:JvmName("PassengerDetailsScreenForms")

package app.ticketing.passenger

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The passenger details sheet (PassengerDetailsScreenKt.PassengerDetailsScreen) as the passenger step calls it. */
@Composable
fun PassengerDetailsScreen(viewModel: PassengerDetailsViewModel, modifier: Modifier = Modifier) =
    PassengerDetailsScreenKt.PassengerDetailsScreen(viewModel, modifier, currentComposer, 0, 0)
