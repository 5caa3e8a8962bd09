/*
 * Compose step that gets a TicketFilterViewModel from the current ViewModelStoreOwner, passing
 * stepId through Hilt's assisted creation callback. It links back and close handling to that view
 * model, forwards its events to the local dismiss options and renders TicketsScreen.
 */
package app.tickets.step

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.flow5.DiscardDialog
import app.steps.ComposeStepHost
import app.steps.StepCompositionLocals
import app.steps.LocalDismissOptions
import app.device.util.collect
import app.tickets.ui.TicketFilterViewModel
import app.tickets.ui.TicketsScreen
import app.ui.compose.DismissHandler
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.parcelize.Parcelize

@Parcelize
class TicketsStep(val stepId: String? = null) : ComposeStepHost {

    @Composable
    override fun Screen() {
        // Hands the step id to the assisted view model factory.
        val extrasBuilder: CreationExtras.() -> CreationExtras = {
            withCreationCallback<TicketFilterViewModel.Factory> { it.create(stepId) }
        }
        // Throws IllegalStateException with this message when composed without an owner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Starting from the owner's default extras keeps what that owner supplies, and the
        // creation callback is added on top.
        val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val vm: TicketFilterViewModel = viewModel(
            viewModelStoreOwner = owner,
            extras = defaultExtras.extrasBuilder(),
        )
        val eventSink = LocalDismissOptions.current

        DismissHandler({ !vm.handlesBackPress() }, null)
        // Unlike the back handler, the close handler gets the default DiscardDialog.
        DismissHandler({ !vm.handlesClose() }, DiscardDialog.getDefault())

        // Restarts collection whenever vm or eventSink changes, and stops it when the step leaves
        // composition.
        LaunchedEffect(vm, eventSink) {
            vm.events.collect { eventSink.handleEvent(it) }
        }

        TicketsScreen(model = vm)
    }

}
