package app.rental.offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The offers screen as the Kotlin step (app.nav.args.RentalOffersScreen) calls it: the decompiled composable. */
@Composable
fun RentalOffersScreen(viewModel: OfferPickerViewModel, modifier: Modifier = Modifier) {
    RentalOffersScreen.RentalOffersScreen(viewModel, modifier, currentComposer, 0, 0)
}
