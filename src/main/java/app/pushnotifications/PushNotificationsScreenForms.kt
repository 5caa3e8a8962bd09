package app.pushnotifications

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose.Dismissible

// The parts of the push-notification step's screen (PushNotificationsScreen) under the names it calls them by.

/** The sheet's header: an empty title ([PushNotificationsEmptyContent]). */
@Composable
fun PushNotificationsHeader() = PushNotificationsEmptyContent.INSTANCE.renderContent(currentComposer, 0)

/** The sheet's content: the push messages' artwork, headline and description ([PushNotificationsSheetContent]). */
@Composable
fun ColumnScope.PushNotificationsContent() = PushNotificationsSheetContent.INSTANCE.renderSheet(this, PaddingValues(), currentComposer, 0)

/** Whether the sheet may be swiped away: as a flow step's, while its view model can go back. */
fun PushNotificationsViewModel.isDismissAllowed(): Boolean = canGoBack()

/** Shows the alert (the user is asked to confirm going to the settings). */
fun Dismissible.confirm() = show()
