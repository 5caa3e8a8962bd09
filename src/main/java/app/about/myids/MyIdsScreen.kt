/*
 * Compose bottom sheet that shows the user's id and a tracking id, with a button to copy them. The
 * user id comes from the session flow, collected as lifecycle-aware state, so the sheet recomposes
 * when the session changes. The tracking id is read from the view model's key-value store on each
 * composition instead. Either value shows as a dash when it is null, including when there is no
 * session or no user.
 */
package app.about.myids

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.navigationViewModel
import app.ticketing.plainText
import app.ticketing.stringResource
import app.resources2.StringResourceIds
import app.ui.compose.SheetScaffold
import app.ui.compose.SheetTitle
import app.ui.compose.SecondaryButton
import app.ui.compose.TertiaryAction
import app.ui.compose.BottomSheetFooter
import app.tracking.TrackingData
import app.tracking.Screens

// The default view model also gets its back handling and navigation events wired to the screen.
@Composable
fun MyIdsScreen(modifier: Modifier = Modifier, viewModel: MyIdsViewModel = navigationViewModel()) {
    val uiState by viewModel.userSessionManager.userSession.collectAsStateWithLifecycle()

    // Screen tracking for this sheet uses the "settings" category and sends no extra parameters.
    SheetScaffold(trackingData = TrackingData(
        Screens.SETTINGS_MY_IDS, "settings", emptyMap<String, String>()
    ), header = {
        SheetTitle(stringResource(StringResourceIds.about_my_ids_top_bar))
    }, sheetContent = { _ ->
        TertiaryAction(
            title = stringResource(StringResourceIds.about_my_ids_label_user_id),
            modifier = Modifier.fillMaxWidth(),
            subtitle = plainText(uiState?.user?.id ?: "-")
        )
        TertiaryAction(
            title = stringResource(StringResourceIds.about_my_ids_label_matomo_id),
            modifier = Modifier.fillMaxWidth(),
            subtitle = plainText(viewModel.keyValueDao.matomoTrackingId ?: "-")
        )
    }, footer = {
        BottomSheetFooter {
            // The view model does the copying itself; the button passes it no values.
            SecondaryButton(
                text = stringResource(StringResourceIds.about_my_ids_button_copy_to_clipboard),
                onClick = { viewModel.copyIdsToClipboard() }
            )
        }
    }, modifier = modifier)
}
