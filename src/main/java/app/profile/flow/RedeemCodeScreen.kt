package app.profile.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.device.util.collect
import app.resources2.StringResourceIds
import app.steps.ComposeStepFragment
import app.steps.LocalDismissOptions
import app.steps.LocalHostFragment
import app.ticketing.resourceText
import app.ui.compose.GenericUi
import app.ui.compose.Image
import app.ui.compose.PrimaryButton
import java.util.Locale

/**
 * The redeem form over [viewModel]: the code field (up to maxLength), the partner chips, the error of the last
 * try and the submit button, enabled while the code is valid for the selected partner. Its step fragment
 * hands the view model's events to the host, the sheet's further steps to the view model's prerequisite
 * provider, and the sheet's finished result to its step navigator.
 */
@Composable
fun RedeemCodeScreen(viewModel: TravelPreferencesViewModel) {
    val eventSink = LocalDismissOptions.current
    LaunchedEffect(viewModel, eventSink) {
        viewModel.eventQueue.collect { eventSink.handleEvent(it) }
    }
    val fragment = LocalHostFragment.current
    DisposableEffect(viewModel, fragment) {
        val registry = (fragment as? ComposeStepFragment)?.dynamicStepRegistry
        registry?.register(viewModel.prerequisiteProvider)
        viewModel.stepNavigator.creator = viewModel.editorFactory
        fragment?.childFragmentManager?.setFragmentResultListener(viewModel.stepNavigator.requestKey, fragment) { _, _ ->
            viewModel.stepNavigator.finish()
        }
        onDispose {
            registry?.unregister(viewModel.prerequisiteProvider)
            fragment?.childFragmentManager?.clearFragmentResultListener(viewModel.stepNavigator.requestKey)
        }
    }
    val context = LocalContext.current
    Column {
        TextField(
            value = viewModel.code,
            onValueChange = { viewModel.code = it.uppercase(Locale.ROOT).take(viewModel.maxLength) },
            label = { Text(StringResourceIds.redeem_code_form_placeholder.resourceText.toPlainString(context)) },
            singleLine = true,
        )
        Row {
            viewModel.cards.forEachIndexed { index, card ->
                FilterChip(
                    selected = viewModel.stepIndex == index,
                    onClick = { viewModel.stepIndex = index },
                    label = { Text(card.text.toPlainString(context)) },
                    leadingIcon = { Image(card.image) },
                )
            }
        }
        viewModel.errorState.value?.let { GenericUi(it) }
        val partnerId = viewModel.selectedPartnerId
        if (viewModel.isInputValid() && viewModel.isCodeValid(partnerId)) {
            PrimaryButton(StringResourceIds.action_redeem_code.resourceText) {
                viewModel.errorState.value = null
                // Without a partner the voucher is looked up first; a partner code checks its prerequisites
                if (partnerId == null) viewModel.loadResult(viewModel.code) else viewModel.submit(partnerId)
            }
        }
    }
}
