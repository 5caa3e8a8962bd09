/*
 * Builds a demonstration sheet screen as one step of a compose flow. Screen keeps five remembered
 * values. Two toggles feed separate dismiss guards, and a text value drives both the header label
 * and a stack of text fields. Two endless coroutines advance a status and a counter on timers. The
 * counter decides which of the sheet body's two animated blocks are visible, and the status feeds
 * the icon inside the first block.
 */
package at.mobility.settings.settings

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
import at.mobility.resources.util.UITextFactory
import navigation.SettingsRoutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.parcelize.Parcelize
import components.DismissConfirmation
import components.NavigationTarget
import components.UiLabel
import flow.ComposeStep
import composables.DismissGuard
import composables.SheetScaffold
import composables.StatusIcon
import status.Status
import animations.StatusAnimations
import resources.R
import kotlin.time.Duration.Companion.seconds

/**
 * It has no constructor properties, so parceling it carries no screen state; everything lives in
 * the remembered values below.
 */
@Parcelize
class ExampleComposeFlowStep : ComposeStep {

    @Composable
    override fun Screen() {
        val vm: ExampleViewModel = viewModel()

        // Plain remember keeps these values across recomposition only, so they reset once the step
        // leaves composition.
        var isChecked by remember { mutableStateOf(false) }
        var isBusy by remember { mutableStateOf(false) }
        var title by remember { mutableStateOf("fdisjfoisd") }
        var status by remember { mutableStateOf(Status.DEFAULT) }
        var count by remember { mutableStateOf(1) }

        // isDirty is passed as a lambda, so the guard reads the toggle's current value whenever it
        // checks, not the value from this composition.
        DismissGuard(isDirty = { isChecked }, confirmation = null)
        // Unlike the guard above, this one supplies a confirmation built from a literal string and
        // the cancel and discard resources.
        DismissGuard(
            isDirty = { isBusy },
            confirmation = DismissConfirmation(
                null,
                UITextFactory.fromString("Other"),
                UITextFactory.fromResource(R.string.action_cancel),
                UITextFactory.fromResource(R.string.action_discard_changes),
            ),
        )
        // Cycles the status every three seconds: IN_PROGRESS, SUCCESS, DEFAULT
        LaunchedEffect(true) {
            // The constant key starts this loop once on entry and cancels it when the screen
            // leaves composition. The initial DEFAULT shows for the first three seconds, and one
            // full cycle takes nine.
            while (isActive) {
                delay(3.seconds)
                status = Status.IN_PROGRESS
                delay(3.seconds)
                status = Status.SUCCESS
                delay(3.seconds)
                status = Status.DEFAULT
            }
        }
        // Steps the count every ten seconds, wrapping from 2 back to 0
        LaunchedEffect(true) {
            while (isActive) {
                delay(10.seconds)
                // Starting from 1, the count becomes 2 after ten seconds, 0 after twenty and 1
                // after thirty, so each value lasts ten seconds.
                count = if (count == 2) 0 else count + 1
            }
        }
        // The header label and all twenty text fields read the same title, so typing in any field
        // updates the label and every other field.
        SheetScaffold(
            NavigationTarget(
                route = SettingsRoutes.exampleRoute,
                iconResource = "category"
            ),
            topCenter = {
                UiLabel(UITextFactory.fromString(title), null)
            },
            sheetContent = {
                Row(
                    modifier = Modifier.padding(10.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The switch flips its own state rather than using the value passed in, which
                    // gives the same result for a single toggle.
                    Switch(checked = isChecked, onCheckedChange = { isChecked = !isChecked })
                    Text("Is Busy (will prevent dismiss whithout dialog)")
                }
                Row(
                    modifier = Modifier.padding(10.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Switch(checked = isBusy, onCheckedChange = { isBusy = !isBusy })
                    Text("Has Unsaved Changes")
                }
                for (i in 0 until 20)
                    TextField(title, modifier = Modifier.padding(10.dp).fillMaxWidth(), onValueChange = { title = it })
            },
            sheetBody = {
                AnimatedVisibility(visible = count >= 1) {
                    // This block is shown while count is 1 or 2, twenty of every thirty seconds.
                    // The second block below appears only at 2, ten seconds in thirty.
                    StatusIcon(
                        { },
                        status = status,
                        animations = StatusAnimations.standard()
                    )
                }
                AnimatedVisibility(
                    visible = count >= 2,
                    content = StatusAnimations.content()
                )
            },
        )
    }
}
