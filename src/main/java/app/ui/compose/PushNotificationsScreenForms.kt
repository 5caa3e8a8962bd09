package app.ui.compose

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ticketing.ButtonState
import app.ticketing.Text
import app.tracking.TrackingData
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import util.UIText

// The forms the push-notification step's screen (app.pushnotifications.PushNotificationsScreen) calls.

/** A runtime permission's request: [launch] shows the system's prompt. */
fun interface PermissionState {
    fun launch()
}

/** The request of [permission]; [onPermissionResult] gets whether the user granted it. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionState(permission: String, onPermissionResult: (Boolean) -> Unit): PermissionState {
    val state = com.google.accompanist.permissions.rememberPermissionState(permission, onPermissionResult)
    return remember(state) { PermissionState { state.launchPermissionRequest() } }
}

/** A sheet ([SheetScaffold]) with its header ([emptyContent]), its content and its footer. */
@Composable
fun SheetScreen(
    trackingData: TrackingData,
    emptyContent: @Composable () -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit,
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) = SheetScaffold(trackingData, emptyContent, { sheetContent() }, footer, modifier)

/** Kotlin form of [ActionButtonKt.SecondaryButton] with the state of the action it runs. */
@Composable
fun SecondaryButton(text: Text, state: ButtonState, onClick: () -> Unit) =
    ActionButtonKt.SecondaryButton(text, null, true, state, null, onClick, androidx.compose.runtime.currentComposer, 0, 2 or 16)

/** [permissionSettingsAlert] with its message under the name [description], opening [intent]. */
@Composable
fun permissionSettingsAlert(state: Dismissible, description: UIText?, title: UIText?, intent: Intent, onResult: (ActivityResult) -> Unit) =
    permissionSettingsAlert(state, description, title, LocalContext.current, intent, onResult)
