/*
 * Draws a bottom sheet with a bikes counter and a pets counter. Each counter appears only when the
 * view model's state lists that option. Each change writes a copied state back through
 * updateState, and OK hands the step and state to finishStep. Two dismiss guards sit on the sheet.
 * The view model's event queue is forwarded to the environment, which is treated as an EventSink.
 */
package welroVia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.EventSink
import app.environment.LocalEnvironment
import app.flow5.DiscardDialog
import app.flow5.finishStep
import app.product.PassengerExtrasOption
import app.resources2.R
import app.ticketing.ResourceText
import app.ticketing.TextViewKt.resourceText
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.compose.BottomSheetFooter
import app.ui.compose.CounterRow
import app.ui.compose.DismissHandler
import app.ui.compose.HorizontalSeparator
import app.ui.compose.PrimaryButton
import app.ui.compose.SeparatorStyle
import app.ui.compose.SheetScaffold

@Composable
fun ExtrasPickerScreen(    viewModel: PassengerItemsViewModel = viewModel()
) {
    val navigation = LocalEnvironment.current as EventSink
    // This guard blocks dismissal without a dialog whenever canGoBack() is true.
    DismissHandler(canDismiss = {
        !viewModel.canGoBack()

    }, dialog = null)
    // This guard shows the default discard dialog when isBackAllowed() is false, so dismissal
    // needs both predicates false.
    DismissHandler(canDismiss = {
        !viewModel.isBackAllowed()

    }, dialog = DiscardDialog.getDefault())
    // Keyed on viewModel and navigation, so collection restarts if either instance changes.
    LaunchedEffect(viewModel, navigation) {
        viewModel.getEventQueue().collectEvents { event ->
            navigation.handleEvent(event)
        }
    }
    SheetScaffold(
        tracking = TrackingData(Screens.INSTANCE.flowSummaryExtrasPicker, "ticket"),
        title = {},
        content = { _ ->
            val state = viewModel.state
            if (state.options.contains(PassengerExtrasOption.bikes)) {
                // Both counters clamp to 0..6, and the plural title follows the current count.
                CounterRow(
                    title = ResourceText.Plural(R.plurals.passenger_items_picker_bikes, state.bikes),
                    subtitle = null,
                    value = state.bikes,
                    range = 0..6,
                    onValueChange = {
                        viewModel.updateState(viewModel.state.copy(bikes = it))
                    })
                // The inset separator follows only the bikes row, even when no pets row comes
                // after it.
                HorizontalSeparator(style = SeparatorStyle.inset)
            }
            if (state.options.contains(PassengerExtrasOption.pets)) {
                CounterRow(
                    title = ResourceText.Plural(R.plurals.passenger_items_picker_pets, state.pets),
                    subtitle = ResourceText.Res(R.string.passenger_items_picker_pets_subline),
                    value = state.pets,
                    range = 0..6,
                    onValueChange = {
                        viewModel.updateState(viewModel.state.copy(pets = it))
                    })
            }

        },
        footer = {
            BottomSheetFooter {
                // Passes the latest state when tapped, not the state read when the sheet was
                // composed.
                PrimaryButton(
                    text = resourceText(R.string.action_ok),
                    onClick = {
                        viewModel.finishStep(viewModel.flowStep, viewModel.state)
                    })
            }
        })
}
