package app.info

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.steps.ComposeStepHost
import app.ui.compose.GenericUi
import error.ui.GenericUiData
import kotlinx.parcelize.Parcelize

/**
 * A step that shows the info [screens] (a voucher's info, an explanation before a prerequisite step), one under
 * the other, each with its own buttons. Twin of screens.flows.ScreenListScreen, the tree's list of
 * info screens as fragments.
 */
@Parcelize
data class InfoScreensStep(val screens: List<GenericUiData>) : ComposeStepHost {
    @Composable
    override fun Screen() {
        Column {
            screens.forEach { GenericUi(it) }
        }
    }
}
