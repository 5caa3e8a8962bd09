/*
 * Draws the add-card form from the view model's state flow and passes each field edit, switch
 * toggle and the add button back to the view model. When the state turns SUCCESS, an effect sends
 * a true result event and then a finish event to the local navigator. While a save is pending or
 * has succeeded, the fields and switches are disabled. At most one error line shows: no network, a
 * failed payment, or an expiry shorter than the payment's minimum. SwitchRow places a label and
 * its switch on one row.
 */
package createCreditCard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow5.FlowEvent
import app.flow5.showSteps
import app.payment.compose.CreditCardInput
import app.resources2.StringResourceIds
import app.scanner.steps.CreditCardScannerStep
import app.steps.LocalNavigator

/** The add-card screen: the card fields (whose camera button opens the card scanner), the error of the last attempt and the add button. */
@Composable
fun CreateCCScreen(viewModel: CreateCreditCardViewModel) {
    val ui by viewModel.state.collectAsState()
    // The fields lock during PENDING and after SUCCESS, so no edit or second save can start while
    // the card is being sent or once it is saved.
    val enabled = ui.state != PaymentStatus.PENDING && ui.state != PaymentStatus.SUCCESS
    val navigator = LocalNavigator.current
    // The card saved: the step hands it back to the step that opened it (the choice of the kind of option to add,
    // which then ends too) and ends, so its sheet closes
    LaunchedEffect(ui.state == PaymentStatus.SUCCESS) {
        // The effect also runs on first composition, when the key is false, so this check keeps it
        // from acting until the state is really SUCCESS.
        if (ui.state == PaymentStatus.SUCCESS) {
            // The result goes out before Finish, so the step that opened this one gets the card
            // before this step closes.
            navigator.handleEvent(FlowEvent.ResultEvent(null, true))
            navigator.handleEvent(FlowEvent.Finish)
        }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        CreditCardInput.CreditCardFields(
            ui.form, ui.number, ui.expiry, ui.cvc,
            { value: String -> viewModel.onNumberChange(value); kotlin.Unit },
            { value: String -> viewModel.onExpiryChange(value); kotlin.Unit },
            { value: String -> viewModel.onCvcChange(value); kotlin.Unit },
            Modifier, enabled, { navigator.showSteps(CreditCardScannerStep(null)); kotlin.Unit }, currentComposer, 0, 0,
        )
        // The branch order picks a single message: NETWORK_ERROR wins over ERROR. The expiry
        // message appears only when neither is set and all four MMYY digits are typed; with "012"
        // typed, no message shows yet.
        val error = when {
            ui.state == PaymentStatus.NETWORK_ERROR -> stringResource(StringResourceIds.error_no_internet)
            ui.state == PaymentStatus.ERROR -> stringResource(StringResourceIds.payment_error)
            // When the payment's validity rule gives no message of its own, the generic too-soon
            // text is used.
            ui.expiry.length == 4 && !ui.isExpiryPeriodSufficient ->
                viewModel.validityMessage ?: stringResource(StringResourceIds.payment_new_card_expiring_too_soon)
            else -> null
        }
        // A switch appears only when the step allows that choice. Otherwise its value stays false,
        // and save sends null for it.
        if (viewModel.offersDefault) {
            SwitchRow(stringResource(StringResourceIds.payment_method_set_as_default), ui.setDefault, enabled, viewModel::onSetDefaultChange)
        }
        if (viewModel.offersFallback) {
            SwitchRow(stringResource(StringResourceIds.payment_method_set_as_fallback), ui.setFallback, enabled, viewModel::onSetFallbackChange)
        }
        if (error != null) {
            Text(error, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp))
        }
        // The button follows isActionEnabled, which also needs valid fields and a long enough
        // expiry, not just a non-pending state; save checks it again.
        Button(onClick = viewModel::save, enabled = ui.isActionEnabled, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(StringResourceIds.action_add_card))
        }
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The label takes all the width left over by weight, which pushes the switch to the row's
        // end.
        Text(label, Modifier.weight(1f))
        // This spacer has no size of its own; its start padding makes an 8dp gap between label and
        // switch.
        Spacer(Modifier.padding(start = 8.dp))
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}
