/*
 * Shows a demo bottom-sheet step in which two switches flip flags on a TicketFlowViewModel, twenty
 * text fields edit the sheet title, and two footer buttons change on timers. The view model's
 * canGoBack and isBackAllowed decide dismissal through two DismissHandler calls, and its event
 * queue is forwarded to the sheet's dismiss options. Two looping effects drive local state: one
 * cycles the first button's state and the other steps a counter that decides which buttons show.
 */
package app.settings.flow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ticketing.DialogState.DEFAULT
import app.ticketing.DialogState.IN_PROGRESS
import app.ticketing.DialogState.SUCCESS
import app.ticketing.plainText
import app.tracking.Screens
import app.tracking.TrackingData
import app.flow5.DiscardDialog
import app.steps.ComposeStepHost
import app.steps.LocalDismissOptions
import app.ui.compose.BottomSheetFooter
import app.ui.compose.BottomSheetTitleHeader
import app.ui.compose.DismissHandler
import app.ui.compose.PrimaryButton
import app.ui.compose.SheetScaffold
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.parcelize.Parcelize
import kotlin.time.Duration.Companion.seconds

@Parcelize
internal class ExampleComposeFlowStep : ComposeStepHost {

    @Composable
    override fun Screen() {

        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the
        // switch flags outlive recomposition.
        val viewModel: TicketFlowViewModel = viewModel()
        val sheetState = LocalDismissOptions.current
        DismissHandler({ !viewModel.canGoBack() }, null)
        // The two handlers differ only in their second argument: null here, and
        // DiscardDialog.Default here.
        DismissHandler({ !viewModel.isBackAllowed() }, DiscardDialog.Default)

        // Keyed on both values, so collection restarts if either the view model or the dismiss
        // options change.
        LaunchedEffect(viewModel, sheetState) {
            viewModel.eventQueue.collectEvents { sheetState.onEvent(it) }
        }

        // remember keeps these across recompositions but resets them when the step leaves
        // composition.
        var textField by remember { mutableStateOf("fdisjfoisd") }
        var flowStatus by remember { mutableStateOf(DEFAULT) }
        var counter by remember { mutableStateOf(1) }

        // cycles the button state every 3 seconds
        LaunchedEffect(true) {
            // The constant key launches this once per entry into composition. The timeline is
            // DEFAULT from 0 to 3s, IN_PROGRESS from 3 to 6s, then a 12-second cycle of SUCCESS,
            // DEFAULT and IN_PROGRESS.
            if (!isActive) return@LaunchedEffect
            delay(3.seconds)
            flowStatus = IN_PROGRESS
            delay(3.seconds)
            while (true) {
                flowStatus = SUCCESS
                delay(3.seconds)
                flowStatus = DEFAULT
                if (!isActive) break
                delay(3.seconds)
                flowStatus = IN_PROGRESS
                delay(3.seconds)
            }
        }

        // steps the counter 1 -> 2 -> 0 -> 1 ... every 10 seconds
        LaunchedEffect(true) {
            if (!isActive) return@LaunchedEffect
            delay(10.seconds)
            // Starting at 1, the counter becomes 2 at 10s, 0 at 20s and 1 at 30s, then repeats.
            while (true) {
                if (counter == 2) {
                    counter = 0
                } else {
                    counter++
                }
                if (!isActive) break
                delay(10.seconds)
            }
        }

        SheetScaffold(
            trackingData = TrackingData(Screens.SUPPORT, "category"),
            header = {
                BottomSheetTitleHeader(plainText(textField), onClose = null)
            },
            sheetContent = {
                Row(
                    modifier = Modifier.padding(10.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Flips the flag by negation and ignores the new value passed to the callback.
                    Switch(
                        checked = viewModel.stepTwoDone,
                        onCheckedChange = {
                            viewModel.stepTwoDone = !viewModel.stepTwoDone
                        }
                    )
                    Text("Is Busy (will prevent dismiss whithout dialog)")
                }
                Row(
                    modifier = Modifier.padding(10.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Switch(
                        checked = viewModel.stepOneDone,
                        onCheckedChange = {
                            viewModel.stepOneDone = !viewModel.stepOneDone
                        }
                    )
                    Text("Has Unsaved Changes")
                }
                repeat(20) {
                    // All twenty fields share one state, so typing in any of them updates every
                    // field and the header title.
                    TextField(
                        value = textField,
                        onValueChange = { textField = it },
                        modifier = Modifier.padding(10.dp).fillMaxWidth()
                    )
                }
            },
            footer = {
                BottomSheetFooter {
                    // With counter 1 only this button shows, with counter 2 both show, and with
                    // counter 0 neither shows.
                    AnimatedVisibility(counter >= 1) {
                        PrimaryButton(
                            text = plainText("fdpsokfsdpo"),
                            state = flowStatus,
                            onClick = {}
                        )
                    }
                    AnimatedVisibility(counter >= 2) {
                        PrimaryButton(
                            text = plainText("p[][p[]p"),
                            onClick = {}
                        )
                    }
                }
            }
        )
    }

}
