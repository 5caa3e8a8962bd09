package app.ticketing.passenger

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin form of [PassengerDetailsScreenKt.PassengerDetailsScreen]: the passenger details step's screen (default modifier). */
@Composable
fun PassengerDetailsScreen(viewModel: PassengerDetailsViewModel) =
    PassengerDetailsScreenKt.PassengerDetailsScreen(viewModel, null, currentComposer, 0, 2)
