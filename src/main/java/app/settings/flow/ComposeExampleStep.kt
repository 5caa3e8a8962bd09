package app.settings.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.steps.ComposeStepHost
import app.ticketing.plainText
import app.tracking.TrackingData
import app.ui.compose.BottomSheetHeaderKt
import app.ui.compose.SheetScaffold
import kotlinx.parcelize.Parcelize

/** The developer settings' compose example: the example row (a switch that shows a button) in a sheet of its own. */
@Parcelize
class ComposeExampleStep : ComposeStepHost {
    @Composable
    override fun Screen() {
        SheetScaffold(
            TrackingData.emptyInstance(),
            title = { BottomSheetHeaderKt.BottomSheetTitleHeader(plainText("Compose example"), null, null, false, false, currentComposer, 0, 30) },
            content = { DevSettingsScreenLambdas.INSTANCE.surfaceContent.invoke(currentComposer, 0) },
        )
    }
}
